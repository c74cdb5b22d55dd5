/*
 * Declares a private Bitmap field and a setImage method whose body does nothing.
 */
package com.welvivia.viewmodels;

import android.graphics.Bitmap;

import com.valtenor.mvvmarchitecture.common.BaseViewModel;

public class CustomImageVM extends BaseViewModel {

    public void setImage() {
    }

    private Bitmap bitmap;


}
