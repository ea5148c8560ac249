/* Stand-in for the PictureSelector library's LocalMedia: one picked picture's file. */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * Nothing is compressed here, so this is the path itself.
     */
    public String getCompressPath() {
        return path;
    }
}
