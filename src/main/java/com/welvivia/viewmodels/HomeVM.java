/*
 * Holds the activity and a plain title string for the home screen, and implements the recycler
 * adapter's click callback with an empty handler.
 */
package com.welvivia.viewmodels;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

public class HomeVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {

    private Activity activity;
    RxDataSource rxDataSource;
    private String strTitle;
    Bundle bundle = new Bundle();
    List<Object> dataSet;

    public HomeVM(Activity activity) {
        this.activity = activity;
        dataSet = new ArrayList<>();
    }

    public String getStrTitle() {
        return strTitle;
    }

    public void setStrTitle(String strTitle) {
        this.strTitle = strTitle;
    }

    @Override
    public void onClick(Object item, View view, int type, int position) {

    }
}
