/*
 * Checks that ViewEvent's constructor rejects a null view with a NullPointerException whose
 * message is exactly "view == null".
 */
package com.valtenor.commonutils.widget;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * An event needs the view that produced it.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewEventTest {

    @Test
    public void nullViewIsRejected() {
        try {
            // The empty braces make an anonymous subclass, which is enough to run the constructor.
            new ViewEvent<View>(null) {
            };
            // Reached only if the constructor accepted null.
            fail();
        } catch (NullPointerException expected) {
            assertEquals("view == null", expected.getMessage());
        }
    }
}
