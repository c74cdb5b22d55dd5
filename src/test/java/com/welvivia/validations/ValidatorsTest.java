/*
 * Checks the two sign-up field validators directly on a plain EditText: each accepted value
 * passes, and each rejected value fails with the validator's own message.
 */
package com.welvivia.validations;

import android.widget.EditText;

import com.valtenor.rxvalidation.RxValidationResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.welvivia.AppTestSupport.context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The sign-up form's own rules: a 10-digit Indian mobile number and a well-formed email.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidatorsTest {

    @Test
    public void phoneNeedsTenDigitsStartingWithSixToNine() {
        EditText field = new EditText(context());
        CustomPhoneValidator phone = new CustomPhoneValidator();
        assertTrue(phone.validate("9876543210", field).isProper());
        assertTrue(phone.validate("6000000000", field).isProper());
        // Rejected in turn: nine digits, eleven digits, a leading 5, an inner space, and a +91
        // prefix followed by too few digits.
        for (String bad : new String[]{"987654321", "98765432101", "5876543210", "98765 4321", "+919876543"}) {
            RxValidationResult<EditText> result = phone.validate(bad, field);
            assertFalse(bad, result.isProper());
            assertEquals("Enter a valid 10-digit mobile number", result.getMessage());
        }
    }

    @Test
    public void emailNeedsUserAndDomain() {
        EditText field = new EditText(context());
        CustomEmailValidator email = new CustomEmailValidator();
        assertTrue(email.validate("asha.k@mail.example.in", field).isProper());
        // Rejected in turn: no @, nothing after @, nothing before it, a domain without a dot, and
        // a space in the user part.
        for (String bad : new String[]{"asha", "asha@", "@example.com", "asha@example", "as ha@example.com"}) {
            RxValidationResult<EditText> result = email.validate(bad, field);
            assertFalse(bad, result.isProper());
            assertEquals("Enter a valid email address", result.getMessage());
        }
    }
}
