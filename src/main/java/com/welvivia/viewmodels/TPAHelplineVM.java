/*
 * Lists TPAHelplineBean items in a RecyclerView using the tpa_helpline_item layout and narrows
 * them by a search term. setAdapter builds the RxDataSource that Filter later reuses, so it must
 * be called before Filter. onClick receives row taps but takes no action.
 */
package com.welvivia.viewmodels;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.objects.TPAHelplineBean;
import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;

public class TPAHelplineVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {

    List<Object> dataSet;
    RxDataSource rxDataSource;
    private Activity activity;
    private String strTitle;

    public TPAHelplineVM(Activity activity) {
        this.activity = activity;
        dataSet = new ArrayList<>();

    }

    public String getStrTitle() {
        return strTitle;
    }

    public void setStrTitle(String strTitle) {
        this.strTitle = strTitle;
    }

    /**
     * Registered as the adapter's click listener in setAdapter, but a tap leaves the screen
     * unchanged.
     */
    @Override
    public void onClick(Object item, View view, int type, int position) {

    }

    /**
     * Clears dataSet first, so each call shows only the list passed in. Afterwards dataSet points
     * at the adapter's data set, which Filter starts from.
     */
    public void setAdapter(RecyclerView mRvTPAHelpline, List<TPAHelplineBean> bean) {

        dataSet.clear();
        dataSet.addAll(bean);


        rxDataSource = new RxDataSource<>(dataSet);
        rxDataSource.repeat(1)
                .bindRecyclerView(RxBinderAdapter.with(dataSet, BR.item)
                        .map(TPAHelplineBean.class, R.layout.tpa_helpline_item)
                        .onClickListener(TPAHelplineVM.this)
                        .into(mRvTPAHelpline, new LinearLayoutManager(activity))).subscribe(new Action1<RxBinderAdapter.ViewHolder>() {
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
                // A helpline is kept when its lowercased details text contains the term; for
                // example, details "Call 1800 Help" pass with term "help". Items that are not
                // TPAHelplineBean pass unchanged. Without a prior setAdapter, rxDataSource is null
                // and this throws NullPointerException.
                return o instanceof TPAHelplineBean ?
                        ((TPAHelplineBean) o).getStrTPADetails().toLowerCase().contains(searchTerm) : true;
            }
        }).updateAdapter();
    }
}
