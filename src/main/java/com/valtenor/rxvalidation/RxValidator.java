/*
 * Builds validation for one EditText: rules are added in order, onValueChanged sets where texts
 * come from, and toObservable maps each text through the rules. onValueChanged must be called
 * before toObservable, since toObservable uses the text source as it is then.
 */
package com.valtenor.rxvalidation;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;

import com.valtenor.rxvalidation.validators.Validator;

import java.util.ArrayList;
import java.util.List;

import rx.Emitter;
import rx.Observable;

/**
 * Validates an EditText's text against rules, in the order they were added. Each result is the
 * first failing rule's, or a proper one when all pass.
 */
public class RxValidator {

    private final EditText editText;
    private final List<Validator<EditText>> validators = new ArrayList<>();
    /**
     * Starts empty, so toObservable without onValueChanged completes without emitting any result.
     */
    private Observable<String> texts = Observable.empty();

    private RxValidator(EditText editText) {
        this.editText = editText;
    }

    public static RxValidator createFor(EditText editText) {
        return new RxValidator(editText);
    }

    public RxValidator nonEmpty() {
        return nonEmpty("This field is required");
    }

    public RxValidator nonEmpty(final String message) {
        // Only zero-length text fails; text of spaces passes.
        return with((text, item) -> text.isEmpty()
                ? RxValidationResult.createImproper(item, message)
                : RxValidationResult.createSuccess(item));
    }

    public RxValidator email() {
        // matches requires the whole text to fit Android's email pattern, so empty text fails here
        // too.
        return with((text, item) -> Patterns.EMAIL_ADDRESS.matcher(text).matches()
                ? RxValidationResult.createSuccess(item)
                : RxValidationResult.createImproper(item, "Invalid email address"));
    }

    /**
     * Rules run in the order they are added, so the first one added decides the message when
     * several fail.
     */
    public RxValidator with(Validator<EditText> validator) {
        validators.add(validator);
        return this;
    }

    /** Validates on each change of the text; the text already there is not validated. */
    public RxValidator onValueChanged() {
        // Replaces any earlier source; the observable is cold, so each subscriber adds its own
        // watcher.
        texts = Observable.create(emitter -> {
            final TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Emits the whole text after every edit, not the changed part.
                    emitter.onNext(s.toString());
                }
            };
            editText.addTextChangedListener(watcher);
            // Unsubscribing removes this subscriber's watcher from the EditText.
            emitter.setCancellation(() -> editText.removeTextChangedListener(watcher));
        }, Emitter.BackpressureMode.LATEST);
        return this;
    }

    public Observable<RxValidationResult<EditText>> toObservable() {
        // The rule list is read at each emission, so rules added after this call still apply.
        return texts.map(this::validate);
    }

    private RxValidationResult<EditText> validate(String text) {
        // Example with nonEmpty then email: empty text stops at the first rule with its
        // required-field message; "abc" passes it and fails the email rule.
        for (Validator<EditText> validator : validators) {
            RxValidationResult<EditText> result = validator.validate(text, editText);
            if (!result.isProper()) {
                return result;
            }
        }
        // Reached only when every rule passed, or when there are none.
        return RxValidationResult.createSuccess(editText);
    }
}
