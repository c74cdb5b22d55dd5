/*
 * Keeps the activity and a title string, and implements the row click callback with an empty body.
 */
package com.welvivia.viewmodels;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

public class AdvertisementVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {

    private Context context;
    private Activity activity;
    private Fragment fragment = null;

    private String strTitle;

    RxDataSource rxDataSource;
    List<Object> dataSet;

    public AdvertisementVM(final Activity activity) {
        this.activity = activity;
        dataSet = new ArrayList<>();
    }

    public String getStrTitle() {
        return strTitle;
    }

    public void setStrTitle(String strTitle) {
        this.strTitle = strTitle;
    }

    /**
     * Empty handler: tapping any row bound to this view model has no effect.
     */
    @Override
    public void onClick(Object item, View view, int type, int position) {

    }
}
