/*
 * Immutable value made only through the two factories, so proper is true exactly for createSuccess
 * results.
 */
package com.valtenor.rxvalidation;

/**
 * The outcome of validating an item: proper, or improper with a message.
 */
public class RxValidationResult<T> {

    private final T item;
    private final boolean proper;
    private final String message;

    private RxValidationResult(T item, boolean proper, String message) {
        this.item = item;
        this.proper = proper;
        this.message = message;
    }

    public static <T> RxValidationResult<T> createSuccess(T item) {
        // Success results use a fixed message; only createImproper carries a caller's message.
        return new RxValidationResult<>(item, true, "");
    }

    public static <T> RxValidationResult<T> createImproper(T item, String message) {
        return new RxValidationResult<>(item, false, message);
    }

    /**
     * RxValidator returns the first result for which this is false.
     */
    public boolean isProper() {
        return proper;
    }

    public String getMessage() {
        return message;
    }
}
