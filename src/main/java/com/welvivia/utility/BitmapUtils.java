package com.welvivia.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Reads note photos from files and stores them as new PNG files in the app's private storage.
 */
public class BitmapUtils {

    private static BitmapUtils instance;

    private Context context;

    private BitmapUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The first instance is kept for good, so later calls ignore their context argument.
     */
    public static BitmapUtils getInstance(Context context) {
        if (instance == null) {
            instance = new BitmapUtils(context);
        }
        return instance;
    }

    /**
     * Returns the decoded file, or null when the path is null or names no file.
     */
    public Bitmap getBitmap(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Writes the bitmap to a new file under getFilesDir() and returns its absolute path, or null
     * when it cannot be written.
     */
    public String storeBitmap(Bitmap bitmap) {
        try {
            File file = File.createTempFile("note_", ".png", context.getFilesDir());
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
