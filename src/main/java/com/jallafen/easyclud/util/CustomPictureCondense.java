/*
 * Shrinks a picture: decodes it at a reduced size and writes it as a JPEG.
 */
package com.jallafen.easyclud.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CustomPictureCondense {
    //压缩后最长边（px）
    private static final int MAX_SIDE = 1280;
    //JPEG 质量
    private static final int QUALITY = 80;

    /**
     * 按采样率缩小 srcPath 的图片，写入 outFile
     */
    public static void pixeCompressBitmap(String srcPath, File outFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image's dimensions into options, without decoding any
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sampleSize = 1;
        // The sample size doubles until both sides fit MAX_SIDE. A 4000×3000 photo tries 1 (4000
        // wide), then 2 (2000), then 4 (1000×750), and settles on 4. If the bounds could not be
        // read, both sides are -1 and the size stays 1.
        while (options.outWidth / sampleSize > MAX_SIDE || options.outHeight / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        // A file that cannot be decoded ends here, and no output file is written.
        if (bitmap == null) {
            Log.e("CustomPictureCondense", "无法解码图片: " + srcPath);
            return;
        }
        File parent = outFile.getParentFile();
        // Missing folders are created so the stream below can open the file. The result of mkdirs
        // is not checked, so a failure shows up as the IOException caught below.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(outFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } catch (IOException e) {
            Log.e("CustomPictureCondense", "写入失败: " + outFile, e);
        } finally {
            // The bitmap is recycled whether or not the write succeeded, so its pixels are freed
            // at once.
            bitmap.recycle();
        }
    }
}
