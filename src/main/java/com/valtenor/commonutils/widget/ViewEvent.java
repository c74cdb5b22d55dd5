package com.valtenor.commonutils.widget;

import android.support.annotation.NonNull;
import android.view.View;

import com.valtenor.commonutils.internal.Preconditions;

/**
 * View event on widget
 *
 */
public abstract class ViewEvent<T extends View> {

    /**
     * Set once at construction, so view() returns the same instance for the event's life.
     */
    private final T view;

    protected ViewEvent(@NonNull T view) {
        this.view = Preconditions.checkNotNull(view, "view == null");
    }

    /** The view which produced this event. */
    @NonNull
    public T view() {
        return view;
    }
}
