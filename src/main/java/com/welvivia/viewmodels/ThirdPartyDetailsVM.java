/*
 * Shows the hospital details of ThirdPartyBean rows in a RecyclerView with the
 * thirdparty_item_detail layout and filters them by a search term. setAdapter creates the
 * RxDataSource that Filter reuses, so Filter must not be called first. Row taps reach onClick but
 * trigger nothing.
 */
package com.welvivia.viewmodels;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.objects.ThirdPartyBean;
import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;

public class ThirdPartyDetailsVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {
    List<Object> dataSet;
    RxDataSource rxDataSource;
    private Activity activity;
    private String strTitle;

    public ThirdPartyDetailsVM(Activity activity) {
        this.activity = activity;
        dataSet = new ArrayList<>();
    }

    /**
     * Clears dataSet before copying in the new beans, then points dataSet at the adapter's data
     * set.
     */
    public void setAdapter(RecyclerView mRvThirdPartyDetails, List<ThirdPartyBean> bean) {

        dataSet.clear();
        dataSet.addAll(bean);

        rxDataSource = new RxDataSource<>(dataSet);

        rxDataSource.repeat(1)
                .bindRecyclerView(RxBinderAdapter.with(dataSet, BR.item)
                        .map(ThirdPartyBean.class, R.layout.thirdparty_item_detail)
                        .onClickListener(ThirdPartyDetailsVM.this)
                        .into(mRvThirdPartyDetails, new LinearLayoutManager(activity))).subscribe(new Action1<RxBinderAdapter.ViewHolder>() {
            @Override
            public void call(RxBinderAdapter.ViewHolder viewHolder) {
            }
        });
        dataSet = rxDataSource.getAdapter().getDataSet();


    }

    public void Filter(final String searchTerm) {
        rxDataSource.updateDataSet(dataSet).filter(new Func1<Object, Boolean>() {
            @Override
            public Boolean call(Object o) {
                // Both sides are lowercased, so the match ignores case: term "CITY" matches
                // details "City Hospital". Items that are not ThirdPartyBean are kept.
                return o instanceof ThirdPartyBean ?
                        ((ThirdPartyBean) o).getStrHospitalDetails().toLowerCase().contains(searchTerm.toLowerCase()) : true;
            }
        }).updateAdapter();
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
