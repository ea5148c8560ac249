/* Stand-in for the Tiny library's Tiny: compresses a picture with Bitmap into a JPEG file in the compress folder, on the calling thread. */
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zxy.tiny.callback.FileCallback;
import com.zxy.tiny.core.FileKit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Each Job decodes the whole file, writes it as JPEG at quality 80 unless options say otherwise,
 * names the output after the current time in milliseconds, and reports false with a null path when
 * decoding or writing fails.
 */
public final class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    private Tiny() {
    }

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public Job source(String path) {
        return new Job(path);
    }

    /**
     * Deletes every file in the compress folder; false when one could not be deleted.
     */
    public boolean clearCompressDirectory() {
        boolean cleared = true;
        File[] files = FileKit.getDefaultFileCompressDirectory().listFiles();
        if (files != null) {
            for (File file : files) {
                cleared &= file.delete();
            }
        }
        return cleared;
    }

    public static class FileCompressOptions {
        public int quality = 80;
    }

    /**
     * One picture to compress: source(path).asFile().withOptions(options).compress(callback).
     */
    public static final class Job {
        private final String path;
        private int quality = new FileCompressOptions().quality;

        private Job(String path) {
            this.path = path;
        }

        public Job asFile() {
            return this;
        }

        public Job withOptions(FileCompressOptions options) {
            quality = options.quality;
            return this;
        }

        public void compress(FileCallback callback) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                callback.callback(false, null);
                return;
            }
            File out = new File(FileKit.getDefaultFileCompressDirectory(), System.currentTimeMillis() + ".jpg");
            boolean done;
            try (FileOutputStream stream = new FileOutputStream(out)) {
                done = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            } catch (IOException e) {
                done = false;
            }
            callback.callback(done, done ? out.getPath() : null);
        }
    }
}
