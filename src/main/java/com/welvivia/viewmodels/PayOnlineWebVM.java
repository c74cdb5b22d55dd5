/*
 * Holds two strings for its view, a title and a link, each read and written through plain getters
 * and setters with no change notification. Row clicks reach onClick and are ignored, and the list
 * fields start empty.
 */
package com.welvivia.viewmodels;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;

import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

public class PayOnlineWebVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {
    private Activity activity;
    RxDataSource rxDataSource;
    List<Object> dataSet;
    private String strTitle, strLink;
    private Fragment fragment = null;

    public PayOnlineWebVM(Activity activity) {
        this.activity = activity;
        dataSet = new ArrayList<>();
    }

    public String getStrLink() {
        return strLink;
    }

    public void setStrLink(String strLink) {
        this.strLink = strLink;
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
