/*
 * Checks that reading a bitmap from a null path, or from a file that does not exist, gives null
 * instead of throwing.
 */
package com.welvivia.utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static com.welvivia.AppTestSupport.context;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {

    @Test
    public void noFileGivesNoBitmap() {
        BitmapUtils bitmaps = BitmapUtils.getInstance(context());
        assertNull(bitmaps.getBitmap(null));
        assertNull(bitmaps.getBitmap(new File(context().getFilesDir(), "gone.png").getPath()));
    }
}
