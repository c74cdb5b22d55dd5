package com.valtenor.rxvalidation.validators;

import com.valtenor.rxvalidation.RxValidationResult;

/**
 * One validation rule over the text of item.
 */
public interface Validator<T> {

    RxValidationResult<T> validate(String text, T item);
}
