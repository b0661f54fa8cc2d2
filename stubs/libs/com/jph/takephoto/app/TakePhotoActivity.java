// Stand-in for TakePhoto, written for this app (see the class comment).
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.jph.takephoto.model.TResult;

/**
 * Stand-in for TakePhoto: an Activity that picks photos through getTakePhoto() and hears the
 * outcome in takeSuccess, takeFail or takeCancel.
 */
public class TakePhotoActivity extends Activity {
    private TakePhoto takePhoto;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhoto(this);
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    public void takeSuccess(TResult result) {
        Log.i("TakePhoto", "takeSuccess: " + result.getImages().get(0).getOriginalPath());
    }

    public void takeFail(TResult result, String msg) {
        Log.i("TakePhoto", "takeFail: " + msg);
    }

    public void takeCancel() {
        Log.i("TakePhoto", "takeCancel");
    }
}
