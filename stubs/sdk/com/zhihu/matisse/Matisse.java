/* Stand-in for the Matisse library's Matisse: picks pictures through the system picker and turns its result into file paths. */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /**
     * Only pictures are offered, whatever the set.
     */
    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity);
    }

    /**
     * One path per picked picture, read from the result as the PictureSelector stand-in reads it.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
            paths.add(media.getPath());
        }
        return paths;
    }

    /**
     * There is no "original" switch in the system picker, so the caller always compresses.
     */
    public static boolean obtainOriginalState(Intent data) {
        return false;
    }
}
