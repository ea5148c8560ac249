/* Stand-in for the Matisse library's Matisse: picks pictures through the system picker and turns its result into file paths. */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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
     * One path per picked picture: a file Uri's own path, or a copy of the content in the app's cache.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                paths.add(pathOf(clip.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            paths.add(pathOf(data.getData()));
        }
        return paths;
    }

    /**
     * There is no "original" switch in the system picker, so the caller always compresses.
     */
    public static boolean obtainOriginalState(Intent data) {
        return false;
    }

    /**
     * When the content cannot be read, the Uri's text is returned: no file has that path.
     */
    private static String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Context app = Utils.getApp();
        File copy = new File(app.getCacheDir(), "matisse_" + System.nanoTime() + ".jpg");
        try (InputStream in = app.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                throw new FileNotFoundException(uri.toString());
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            copy.delete();
            return uri.toString();
        }
        return copy.getPath();
    }
}
