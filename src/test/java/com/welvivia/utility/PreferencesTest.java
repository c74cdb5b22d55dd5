/*
 * Checks the saved sign-up details. A fresh store is not signed up, the four saved values read
 * back, and clearing leaves it signed out with empty strings.
 */
package com.welvivia.utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.welvivia.AppTestSupport.context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The saved sign-up: read back, counted as signed up only when complete, and cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void savedSignupReadsBackUntilCleared() {
        Preferences preferences = new Preferences(context());
        assertFalse(preferences.isSignup());
        preferences.setPreference("asha@example.com", "Asha", "9876543210", "Pune");
        assertEquals("asha@example.com", preferences.getEmail());
        assertEquals("Asha", preferences.getName());
        assertEquals("9876543210", preferences.getMobile());
        assertEquals("Pune", preferences.getCity());
        assertTrue(preferences.isSignup());

        preferences.clearPreference();
        assertFalse(preferences.isSignup());
        // Cleared values read back as empty strings, not null.
        assertEquals("", preferences.getName());
    }

    @Test
    public void partialSaveIsNotSignedUp() {
        Preferences preferences = new Preferences(context());
        // An empty city alone is enough to keep isSignup false.
        preferences.setPreference("asha@example.com", "Asha", "9876543210", "");
        assertFalse(preferences.isSignup());
    }
}
