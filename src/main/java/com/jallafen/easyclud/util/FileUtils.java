/*
 * Reads, writes and deletes small text files in the app's private files directory, and picks a
 * compression quality from a file's size. It also clears the Tiny compression cache and prepares
 * multipart upload bodies. Upload failures go to AbstractOnUploadFileListener, whose onFail only
 * logs by default.
 */
package com.jallafen.easyclud.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.orhanobut.logger.Logger;
import com.zxy.tiny.Tiny;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 文件上传，压缩文件
 */
public class FileUtils {

    /**
     * Static and synchronized, so calls from different threads run one at a time on the FileUtils
     * class lock. When the file is missing it reports the failure to the listener first, then
     * marks the dialog as errored.
     */
    @SuppressLint("StaticFieldLeak")
    public static synchronized void uploadFile(LoadingDialog dialog, String filePath, AbstractOnUploadFileListener listener) {
        File file = new File(filePath);
        if (!file.exists()) {//校验文件是否存在
            listener.onFail(new Throwable("文件不存在"));
            dialog.error();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public static synchronized void uploadFile(String filePath, AbstractOnUploadFileListener listener) {
        File file = new File(filePath);
        Logger.e(filePath);
        if (!file.exists()) {//校验文件是否存在
            listener.onFail(new Throwable("文件不存在"));
        } else {

            // The whole file becomes the body of one form part named file, with the file's own
            // name as its filename.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            MultipartBody multipartBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(), body)
                    .build();
            List<MultipartBody.Part> parts = multipartBody.parts();
        }
    }

    /**
     * Sizes are compared in whole kilobytes using truncating division. Up to 500 KB keeps 95, 600
     * KB gives 90, and exactly 1000 KB (1024000 bytes) still gives 90. 2048 KB gives 80.
     */
    public static int getFileQuality(File file) {
        int quality = 95;

        if (file.length() / 1024 > 1000) {//大于1M
            quality = 80;
        } else if (file.length() / 1024 > 500) {//大于500K，重新设置压缩比例
            quality = 90;
        }
        return quality;
    }


    public static boolean clearTinyFileCache(Context context) {

        return Tiny.getInstance().clearCompressDirectory();
    }

    public static abstract class AbstractOnUploadFileListener {
        protected abstract void onSuccess(String url);

        /**
         * By default a failure is only logged with its message and stack trace; subclasses
         * override this to react.
         */
        protected void onFail(Throwable throwable) {
            Log.e("OnUploadFileListener", throwable.getMessage());
            throwable.printStackTrace();
        }
    }

    public static void writeFileData(@NonNull Activity activity, @NonNull String fileName, @NonNull String message) {
        FileOutputStream fout = null;
        try {//获得FileOutputStream
            // MODE_PRIVATE replaces any existing file of that name rather than appending to it.
            fout = activity.openFileOutput(fileName, Context.MODE_PRIVATE);
            //将要写入的字符串转换为byte数组
            byte[] bytes = message.getBytes();
            fout.write(bytes);
            // The toast appears only after a successful write; exceptions are printed and
            // swallowed, so callers get no failure signal.
            ToastUtils.showShortToast("缓存成功");
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            try {
                if (fout != null) {
                    fout.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void clearFileData(@NonNull Activity activity, @NonNull String fileName) {
        // Builds the same path that openFileOutput writes to, so it removes files written by
        // writeFileData; a missing file is left as is.
        File file = new File(activity.getFilesDir() + "/" + fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    public static String readFileData(@NonNull Activity activity, @NonNull String fileName) {
        String res = "";
        FileInputStream fis = null;
        try {//获得FileInputStream
            fis = activity.openFileInput(fileName);
            //创建byte数组
            byte[] buffer = new byte[fis.available()];
            //将文件内容写入byte数组
            fis.read(buffer);
            // Decodes as UTF-8; when the file is missing or the read fails, the initial empty
            // string is returned.
            res = new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return res;
    }
}
