/*
 * Holds a title and an integer uId through plain getters and setters. No list is bound, and
 * onClick has no effect.
 */
package com.welvivia.viewmodels;

import android.app.Activity;
import android.view.View;

import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

public class UpdateNoteVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {
    List<Object> dataSet;
    RxDataSource rxDataSource;
    private Activity activity;
    private String strTitle;
    /**
     * The field is public and also exposed through getuId and setuId, so it can be read or written
     * either way. It is 0 until set.
     */
    public int uId;

    public int getuId() {
        return uId;
    }

    public void setuId(int uId) {
        this.uId = uId;
    }

    public UpdateNoteVM(Activity activity) {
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
