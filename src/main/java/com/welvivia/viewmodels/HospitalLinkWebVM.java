/*
 * Holds the link and title for a web page screen as plain getters and setters, and implements the
 * recycler adapter's click callback with an empty handler. Nothing here loads the link or tells
 * bound views when either value changes.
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

public class HospitalLinkWebVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {


    private Activity activity;
    private Fragment fragment = null;
    private String strLink;
    RxDataSource rxDataSource;
    private String strTitle;
    List<Object> dataSet;

    public HospitalLinkWebVM(Activity activity) {
        this.activity = activity;
        dataSet = new ArrayList<>();
    }

    public String getStrLink() {
        return strLink;
    }

    /**
     * Only stores the value; no property-change notification is fired, so any view must read it
     * after it is set.
     */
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
