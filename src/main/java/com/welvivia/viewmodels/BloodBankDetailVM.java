/*
 * Shows BloodBankBean detail rows in a RecyclerView and narrows them by their blood bank details
 * text on search. setAdapter binds the list and creates rxDataSource, so it must precede Filter,
 * which otherwise throws a NullPointerException. strStateName and strTitle are only held for
 * callers to set and read, and row taps do nothing.
 */
package com.welvivia.viewmodels;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.objects.BloodBankBean;
import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;

public class BloodBankDetailVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {
    private Activity activity;
    /**
     * Rows shown in the list; after setAdapter it refers to the adapter's data set, which Filter
     * passes back to rxDataSource.
     */
    List<Object> dataSet;
    RxDataSource rxDataSource;
    private String strStateName;
    private String strTitle;
    public String getStrStateName() {
        return strStateName;
    }

    public void setStrStateName(String strStateName) {
        this.strStateName = strStateName;
    }
    public BloodBankDetailVM(Activity activity) {
        this.activity = activity;
        dataSet = new ArrayList<>();
    }

    /**
     * Each BloodBankBean is drawn with R.layout.blood_bank_item_detail, exposed to the layout as
     * BR.item, in a vertical LinearLayoutManager.
     */
    public void setAdapter(RecyclerView recyclerView, List<BloodBankBean> list) {
        dataSet.clear();
        dataSet.addAll(list);

        rxDataSource = new RxDataSource(dataSet);

        //bind the data set to the recycler view.
        rxDataSource
                .repeat(1)
                .bindRecyclerView(
                        RxBinderAdapter.with(dataSet, BR.item)
                                .map(BloodBankBean.class, R.layout.blood_bank_item_detail)
                                .onClickListener(this)
                                .into(recyclerView, new LinearLayoutManager(activity))
                ).subscribe(new Action1<RxBinderAdapter.ViewHolder>() {
            @Override
            public void call(RxBinderAdapter.ViewHolder viewHolder) {

            }
        });

        //store new adapter DataSet
        dataSet = rxDataSource.getAdapter().getDataSet();
    }


    /**
     * Taps on detail rows are received as the adapter's click listener and ignored.
     */
    @Override
    public void onClick(Object item, View view, int type, int position) {
    }

    /**
     * Keeps rows whose lowercased details text contains searchText and refreshes the adapter with
     * them. searchText is compared as given, so "city" matches details "City Hospital" but "City"
     * matches nothing; an empty searchText keeps all rows.
     */
    public void Filter(final String searchText) {

        //filter for specific values in dataset.
        rxDataSource.updateDataSet(dataSet)
                .filter(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object s) {
                        // Items that are not BloodBankBean always pass; a bean with null details
                        // throws on toLowerCase.
                        if (s instanceof BloodBankBean)
                            return ((BloodBankBean) s).getStrBloodBankDetails().toLowerCase()
                                    .contains(searchText);
                        else
                            return true;
                    }
                })
                .updateAdapter();
    }

    public String getStrTitle() {
        return strTitle;
    }

    public void setStrTitle(String strTitle) {
        this.strTitle = strTitle;
    }
}
