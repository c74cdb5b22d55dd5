/*
 * Binds hospital entries to detail rows and narrows them with a search over each entry's details
 * text. setAdapter creates the data source that Filter relies on, so it has to run first. Taps on
 * rows do nothing.
 */
package com.welvivia.viewmodels;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.objects.AllIndiaHospitalBean;
import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class AllIndiaHospitalDetailVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {

    private Activity activity;

    private String strTitle;


    RxDataSource rxDataSource;
    List<Object> dataSet;

    public AllIndiaHospitalDetailVM(final Activity activity) {
        this.activity = activity;
        dataSet = new ArrayList<>();
    }

    /**
     * Clears and refills dataSet, so a repeated call replaces the rows rather than appending.
     */
    public void setAdapter(final RecyclerView recyclerView, List<AllIndiaHospitalBean> list) {
        dataSet.clear();
        dataSet.addAll(list);
        rxDataSource = new RxDataSource(dataSet);
        rxDataSource.repeat(1)
                .bindRecyclerView(RxBinderAdapter.with(dataSet, BR.item)
                        .map(AllIndiaHospitalBean.class, R.layout.allindiahospital_item_detail)
                        .onClickListener(this)

                        .into(recyclerView, new LinearLayoutManager(activity)))
                .subscribe(viewHolder -> {
                });

        // Filter later hands this adapter list back to the data source as the base it filters.
        dataSet = rxDataSource.getAdapter().getDataSet(); // Get binder adapter data
    }

    /**
     * Keeps a bean when its details text contains the search text, ignoring case. For example,
     * "clinic" keeps "City Clinic, Main Road". An empty search keeps every row.
     */
    public void Filter(final String searchText) {
        rxDataSource.updateDataSet(dataSet)
                .filter(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object s) {
                        // Items that are not hospital beans always pass.
                        if (s instanceof AllIndiaHospitalBean)
                            return ((AllIndiaHospitalBean) s).getStrDetails().toLowerCase().contains(searchText.toLowerCase());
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

    /**
     * Empty handler: a tap on a detail row has no effect.
     */
    @Override
    public void onClick(Object item, View view, int type, int position) {

    }
}
