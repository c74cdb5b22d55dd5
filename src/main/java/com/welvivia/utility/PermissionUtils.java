/*
 * Checks the camera and storage runtime permissions and, when one is missing, asks the system for
 * it with request code 200. A check returns true only when the permission is already held. False
 * means a request was started, and the answer arrives later in the activity's permission callback.
 * A request needs the current context to be an Activity, because it is cast to one.
 */
package com.welvivia.utility;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {

    private static final String CAMARA = android.Manifest.permission.CAMERA;
    private static final String READ_EXTERNAL_STORAGE = android.Manifest.permission.READ_EXTERNAL_STORAGE;
    private static final String WRITE_EXTERNAL_STORAGE = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Both checks use this one code, so the callback cannot tell by the code alone which request
     * it is answering.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;

    private static PermissionUtils instance;

    private Context context;

    private PermissionUtils(Context context) {
        this.context = context;
    }

    /**
     * The instance is kept, but each call hands it the caller's context, so requests go to the
     * activity that asks now.
     */
    public static PermissionUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PermissionUtils(context);
        }
        instance.context = context;
        return instance;
    }

    public boolean checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(context, CAMARA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{CAMARA},
                    PERMISSION_REQUEST_CODE);
            return false;
        }
    }

    /**
     * Returns true only when both read and write are granted. Otherwise it asks for the first
     * missing one, read before write.
     */
    public boolean checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(context, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else if (ContextCompat.checkSelfPermission(context, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{READ_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);
            return false;
        } else if (ContextCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);
            return false;
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{READ_EXTERNAL_STORAGE,
                            WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);
            return false;
        }
    }
}
