/*
 * Writes a Bitmap as PNG, either to an app-private file named by the caller or to a given File; in
 * both methods errors are swallowed or printed, and neither reports success to the caller.
 */
package com.obtetro.coloringbynumber.tools;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapSaver {
    /**
     * MODE_PRIVATE replaces any existing file of that name, and the file can only be read back
     * through the same Context's private file APIs.
     */
    public static void saveBitmapToInternalStorage(Context context, String fileName, Bitmap bitmap) {
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            bos = new BufferedOutputStream(fos);
            // PNG is lossless, so Android ignores the quality argument here and in
            // saveBitmapToFile.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
        } catch (Exception e) {
            // failures are ignored; the streams are closed below
        } finally {
            AppUtils.closeQuietly(fos);
            AppUtils.closeQuietly(bos);
        }
    }

    /**
     * The target file is created or truncated by FileOutputStream, and failures are only printed,
     * so callers cannot tell whether the write succeeded.
     */
    public static void saveBitmapToFile(File pictureFile, Bitmap bitmap) {
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
