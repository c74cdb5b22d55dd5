/*
 * Validator for an EditText's text: passes when the whole string matches Android's
 * Patterns.EMAIL_ADDRESS, and otherwise gives an improper result with a fixed message.
 */
package com.welvivia.validations;

import android.util.Patterns;
import android.widget.EditText;

import com.valtenor.rxvalidation.RxValidationResult;
import com.valtenor.rxvalidation.validators.Validator;

/**
 * Passes a well-formed email address.
 */
public class CustomEmailValidator implements Validator<EditText> {

    @Override
    public RxValidationResult<EditText> validate(String text, EditText item) {
        // matches() requires the whole text to fit the pattern, so an address with extra words
        // around it fails.
        if (Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            return RxValidationResult.createSuccess(item);
        }
        return RxValidationResult.createImproper(item, "Enter a valid email address");
    }
}
