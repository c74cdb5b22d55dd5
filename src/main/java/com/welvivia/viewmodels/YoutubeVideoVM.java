/*
 * Holds a title and a link string, each with a getter and setter, alongside the hosting activity.
 * dataSet starts empty, and row clicks cause no action.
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

public class YoutubeVideoVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {
    List<Object> dataSet;
    RxDataSource rxDataSource;
    private Activity activity;
    private Fragment fragment = null;
    private String strTitle;
    /**
     * Stays null until setStrLink is called, so code that reads it must handle a missing link.
     */
    private String strLink;

    public String getStrLink() {
        return strLink;
    }

    public void setStrLink(String strLink) {
        this.strLink = strLink;
    }

    public YoutubeVideoVM(Activity activity) {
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
