package com.briromex.savemoney.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picture Uri (content:// from the gallery or a provider, file:// or a plain path from
 * the app's own camera screens) into a file that an upload can read.
 */
public class ContentUriUtil {

    /**
     * Copies what the uri points at into a new temp file in the cache dir. The caller owns the
     * copy and deletes it when done (for example through BaseActivity.addFile). Returns null when
     * the uri is null or cannot be read.
     */
    public static File uriToTempFile(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }

        File file = null;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            file = File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", context.getCacheDir());
            // A uri without scheme is a plain path, which the content resolver does not open.
            if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                inputStream = new FileInputStream(uri.getPath());
            } else {
                inputStream = context.getContentResolver().openInputStream(uri);
            }
            if (inputStream == null) {
                file.delete();
                return null;
            }

            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            return file;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            if (file != null) {
                file.delete();
            }
            return null;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
