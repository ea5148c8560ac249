/* Stand-in for the Tiny library's FileKit: where compressed pictures go, a folder in the app's cache. */
package com.zxy.tiny.core;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public final class FileKit {

    private FileKit() {
    }

    /**
     * Made when missing.
     */
    public static File getDefaultFileCompressDirectory() {
        File dir = new File(Utils.getApp().getCacheDir(), "tiny");
        dir.mkdirs();
        return dir;
    }
}
