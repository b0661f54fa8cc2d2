// Stand-in for TakePhoto, written for this app (see the class comment).
package com.jph.takephoto.model;

/**
 * Stand-in for TakePhoto: a picked image, kept as a readable file.
 */
public class TImage {
    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
