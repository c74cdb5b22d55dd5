/*
 * Validator for an EditText's text that passes only when the whole string is ten digits and the
 * first digit is 6 to 9.
 */
package com.welvivia.validations;

import android.widget.EditText;

import com.valtenor.rxvalidation.RxValidationResult;
import com.valtenor.rxvalidation.validators.Validator;

/**
 * Passes a 10-digit Indian mobile number, which starts with 6, 7, 8 or 9.
 */
public class CustomPhoneValidator implements Validator<EditText> {

    @Override
    public RxValidationResult<EditText> validate(String text, EditText item) {
        // String.matches anchors the pattern to the whole text. "9876543210" passes; "5876543210",
        // "+919876543210" and "98765 43210" fail, because no prefix or spaces are stripped.
        if (text.matches("[6-9][0-9]{9}")) {
            return RxValidationResult.createSuccess(item);
        }
        return RxValidationResult.createImproper(item, "Enter a valid 10-digit mobile number");
    }
}
