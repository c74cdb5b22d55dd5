/*
 * Keeps the hosting activity and a title string, which is read and written through getStrTitle and
 * setStrTitle. dataSet starts as an empty list, and onClick takes no action.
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

public class VideoVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {
    List<Object> dataSet;
    RxDataSource rxDataSource;
    private Activity activity;
    private Fragment fragment = null;
    private String strTitle;
    private Context context;


    /**
     * Creating dataSet here means it is never null after construction.
     */
    public VideoVM(Activity activity) {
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
