// Stand-in for TakePhoto, written for this app (see the class comment).
package com.jph.takephoto.model;

/**
 * Stand-in for TakePhoto: how a picked image is cropped, by the ratio of aspectX to aspectY. The
 * stand-in always crops by itself, around the image's centre.
 */
public class CropOptions {
    private int aspectX;
    private int aspectY;

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
