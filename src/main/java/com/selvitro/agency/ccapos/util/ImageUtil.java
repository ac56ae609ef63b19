/*
 * Converts images between bitmaps and other forms: a bitmap to Base64 JPEG text, and a file on
 * disk to a bitmap.
 */
package com.selvitro.agency.ccapos.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ImageUtil {

    /**
     * JPEG at quality 70, Base64 with Base64.DEFAULT.
     */
    public static String convertBase64(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // JPEG is lossy, so decoding the result does not give back the exact pixels.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);
        // Base64.DEFAULT wraps the output with line breaks.
        return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
    }

    public static Bitmap decodeFile(File file) {
        // BitmapFactory returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
