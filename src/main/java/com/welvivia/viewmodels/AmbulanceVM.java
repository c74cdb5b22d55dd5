/*
 * Binds AmbulanceBean rows to a RecyclerView and narrows them by their ambulance details text as
 * the user searches. setAdapter creates rxDataSource and therefore must run before Filter, or
 * Filter throws a NullPointerException. Row taps reach onClick but trigger nothing.
 */
package com.welvivia.viewmodels;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.objects.AmbulanceBean;
import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;

public class AmbulanceVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {
    private Activity activity;
    /**
     * Rows shown in the list; after setAdapter it refers to the adapter's data set, which Filter
     * re-submits on each search.
     */
    List<Object> dataSet;
    RxDataSource rxDataSource;
    private String strTitle;

    public String getStrTitle() {
        return strTitle;
    }

    public void setStrTitle(String strTitle) {
        this.strTitle = strTitle;
    }
    public AmbulanceVM(Activity activity) {
        this.activity = activity;
        dataSet = new ArrayList<>();
    }

    /**
     * Copies list into dataSet, maps AmbulanceBean to R.layout.ambulance_item with the row exposed
     * to the layout as BR.item, and binds it in a vertical LinearLayoutManager.
     */
    public void setAdapter(RecyclerView recyclerView, List<AmbulanceBean> list) {
        dataSet.clear();
        dataSet.addAll(list);

        rxDataSource = new RxDataSource(dataSet);

        //bind the data set to the recycler view.
        rxDataSource
                .repeat(1)
                .bindRecyclerView(
                        RxBinderAdapter.with(dataSet, BR.item)
                                .map(AmbulanceBean.class, R.layout.ambulance_item)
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
     * Registered as the adapter's click listener, but taps on ambulance rows are accepted and
     * ignored.
     */
    @Override
    public void onClick(Object item, View view, int type, int position) {
    }

    /**
     * Keeps rows whose lowercased details text contains searchText; for example "24" keeps details
     * "24 Hour Service". Letters in searchText must already be lowercase to match, an empty
     * searchText keeps every row, and items of other types always pass.
     */
    public void Filter(final String searchText) {

        //filter for specific values in dataset.
        rxDataSource.updateDataSet(dataSet)
                .filter(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object s) {
                        if (s instanceof AmbulanceBean)
                            return ((AmbulanceBean) s).getStrAmbulanceDetails().toLowerCase()
                                    .contains(searchText);
                        else
                            return true;
                    }
                })
                .updateAdapter();
    }
}
