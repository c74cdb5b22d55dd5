package com.valtenor.commonutils.internal;

/**
 * Argument checks shared by the widgets.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /** Returns value, or throws a NullPointerException with message when it is null. */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
