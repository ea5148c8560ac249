/* Stand-in for the PictureSelector library's PictureMimeType: the kind of media to pick; only pictures here. */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
