/*
 * Checks the permission helper using Robolectric's shadow application, which grants or denies
 * permissions, and the shadow activity, which records the last permission request. Each test gets
 * a freshly built, resumed activity and a helper obtained from getInstance for it.
 */
package com.welvivia.utility;

import android.app.Activity;
import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A granted permission passes; a missing one fails and starts the request for it (code 200) from
 * the activity that asks.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {
    private Activity activity;
    private Application application;
    private PermissionUtils permissions;

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume, so it can make permission
        // requests.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        application = activity.getApplication();
        permissions = PermissionUtils.getInstance(activity);
    }

    @Test
    public void cameraGrantedOrRequested() {
        shadowOf(application).grantPermissions(CAMERA);
        assertTrue(permissions.checkCameraPermission());
        // A granted permission makes no request at all.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        shadowOf(application).denyPermissions(CAMERA);
        assertFalse(permissions.checkCameraPermission());
        assertRequested(CAMERA);
    }

    @Test
    public void storageGrantedOrTheMissingOneRequested() {
        shadowOf(application).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        assertTrue(permissions.checkStoragePermission());

        shadowOf(application).denyPermissions(WRITE_EXTERNAL_STORAGE);
        assertFalse(permissions.checkStoragePermission());
        // With read still granted, only the missing write permission is requested.
        assertRequested(WRITE_EXTERNAL_STORAGE);

        shadowOf(application).denyPermissions(READ_EXTERNAL_STORAGE);
        assertFalse(permissions.checkStoragePermission());
        // With both denied, the request holds read alone: the helper asks for one missing
        // permission at a time, read first.
        assertRequested(READ_EXTERNAL_STORAGE);
    }

    @Test
    public void theRequestGoesToTheActivityAskingNow() {
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(application).denyPermissions(CAMERA);
        // Calling getInstance with a second activity sends the request to that activity, and the
        // activity from setUp records nothing.
        assertFalse(PermissionUtils.getInstance(current).checkCameraPermission());
        assertEquals(CAMERA, shadowOf(current).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    private void assertRequested(String permission) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request must carry exactly this one permission and code 200.
        assertArrayEquals(new String[]{permission}, request.requestedPermissions);
        assertEquals(200, request.requestCode);
    }
}
