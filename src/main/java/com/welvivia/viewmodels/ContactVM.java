/*
 * Holds one bindable title for a layout and signals the binding only when the title really
 * changes.
 */
package com.welvivia.viewmodels;

import android.databinding.Bindable;

import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.welvivia.BR;

public class ContactVM extends BaseViewModel {

    /**
     * Starts as an empty string so the first setTitle comparison has a non-null receiver.
     */
    private String title="";

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // The comparison ignores case, so a change from "Home" to "HOME" is dropped and no
        // notification is sent.
        if (!this.title.equalsIgnoreCase(title)) {
            this.title = title;
            notifyPropertyChanged(BR.title);
        }
    }
}
