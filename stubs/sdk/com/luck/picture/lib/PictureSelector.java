/* Stand-in for the PictureSelector library's PictureSelector: picks pictures through the system gallery or camera and turns the result into LocalMedia. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The file the last camera request writes, until its result is read. */
    static String cameraPath;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    /**
     * One LocalMedia per picked picture; without a picked Uri, the camera's photo when one was taken.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                result.add(new LocalMedia(pathOf(clip.getItemAt(i).getUri())));
            }
        } else if (data != null && data.getData() != null) {
            result.add(new LocalMedia(pathOf(data.getData())));
        } else if (cameraPath != null && new File(cameraPath).length() > 0) {
            result.add(new LocalMedia(cameraPath));
        }
        cameraPath = null;
        return result;
    }

    /**
     * A file Uri's own path, or a copy of the content in the app's cache; the Uri's text when it cannot be read.
     */
    private static String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Context app = Utils.getApp();
        File copy = new File(app.getCacheDir(), "picture_" + System.nanoTime() + ".jpg");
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
