// Stand-in for TakePhoto, written for this app (see the class comment).
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for TakePhoto: asks the system's camera or gallery for an image (an activity for
 * result) and answers the activity with a TResult whose image is a readable file: the given
 * output file, or one in the cache folder. The image that comes back as the result's data Uri is
 * copied there; a capture may also have written it there itself. With CropOptions the image is
 * cut to their aspect around its centre.
 */
public class TakePhoto {
    private static final int CAPTURE = 0x7101;
    private static final int GALLERY = 0x7102;
    private final TakePhotoActivity activity;
    private Uri outUri;
    private CropOptions cropOptions;

    TakePhoto(TakePhotoActivity activity) {
        this.activity = activity;
    }

    public void onPickFromCapture(Uri outUri) {
        pick(CAPTURE, outUri, null);
    }

    public void onPickFromCaptureWithCrop(Uri outUri, CropOptions options) {
        pick(CAPTURE, outUri, options);
    }

    public void onPickFromGallery() {
        pick(GALLERY, null, null);
    }

    public void onPickFromGalleryWithCrop(Uri outUri, CropOptions options) {
        pick(GALLERY, outUri, options);
    }

    private void pick(int requestCode, Uri outUri, CropOptions options) {
        this.outUri = outUri;
        this.cropOptions = options;
        Intent intent;
        if (requestCode == CAPTURE) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
            // Given as is: the camera is let write the file and it isn't turned into a media Uri.
            intent.setClipData(ClipData.newRawUri("", outUri));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            activity.takeFail(new TResult(null), e.toString());
        }
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != CAPTURE && requestCode != GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            activity.takeCancel();
            return;
        }
        File out = outUri != null ? new File(outUri.getPath())
                : new File(activity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".jpg");
        try {
            Uri picked = data != null ? data.getData() : null;
            if (picked != null && !out.getPath().equals(picked.getPath())) {
                copy(picked, out);
            } else if (out.length() == 0) {
                throw new IOException("no image came back");
            }
            if (cropOptions != null) {
                crop(out, cropOptions);
            }
            activity.takeSuccess(new TResult(new TImage(out.getPath())));
        } catch (IOException e) {
            activity.takeFail(new TResult(null), e.toString());
        }
    }

    private void copy(Uri from, File to) throws IOException {
        InputStream in = "file".equals(from.getScheme()) || from.getScheme() == null
                ? new FileInputStream(from.getPath())
                : activity.getContentResolver().openInputStream(from);
        OutputStream out = new FileOutputStream(to);
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    private static void crop(File file, CropOptions options) throws IOException {
        // decoded from a stream of its own: decodeFile closes its descriptor in a way the host can't
        InputStream in = new FileInputStream(file);
        Bitmap image;
        try {
            image = BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        if (image == null) {
            throw new IOException("not an image: " + file);
        }
        if (options.getAspectX() <= 0 || options.getAspectY() <= 0) {
            return;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        if ((long) width * options.getAspectY() > (long) height * options.getAspectX()) {
            width = (int) ((long) height * options.getAspectX() / options.getAspectY());
        } else {
            height = (int) ((long) width * options.getAspectY() / options.getAspectX());
        }
        Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2,
                Math.max(width, 1), Math.max(height, 1));
        OutputStream out = new FileOutputStream(file);
        try {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
    }
}
