/*
 * Keeps a title string for the view and implements the row click callback with an empty body, so
 * clicks have no effect. The constructor stores the activity and starts dataSet as an empty list;
 * the title is null until setStrTitle is called.
 */
package com.welvivia.viewmodels;

import android.app.Activity;
import android.view.View;

import com.welvivia.utility.MyDatabase;
import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

public class NoteVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {
    private Activity activity;
    RxDataSource rxDataSource;
    List<Object> dataSet;
    private String strTitle;
    private MyDatabase myDatabase;

    public NoteVM(Activity activity) {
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
