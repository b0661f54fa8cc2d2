// Stand-in for TakePhoto, written for this app (see the class comment).
package com.jph.takephoto.model;

import java.util.ArrayList;

/**
 * Stand-in for TakePhoto: the images of one pick.
 */
public class TResult {
    private final ArrayList<TImage> images = new ArrayList<>();

    public TResult(TImage image) {
        if (image != null) {
            images.add(image);
        }
    }

    public ArrayList<TImage> getImages() {
        return images;
    }
}
