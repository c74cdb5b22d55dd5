/*
 * Lists the cities of one state as ThirdPartyBean rows, filters them by city name and opens
 * ThirdPartyDetailFragment for a tapped city. setAdapter binds the beans with the
 * thirdparty_item_city layout and sets up the RxDataSource that Filter reuses, so it must run
 * before Filter. The state name and title are set through their setters beforehand and are
 * forwarded with the tapped city, so the detail screen receives city, state and title together.
 */
package com.welvivia.viewmodels;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.activeties.DrawerActivity;
import com.welvivia.fragments.ThirdPartyDetailFragment;
import com.welvivia.objects.ThirdPartyBean;
import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;

public class ThirdPartyCityVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {
    List<Object> dataSet;
    RxDataSource rxDataSource;
    private Activity activity;
    private String strTitle;

    /**
     * Name of the state whose cities are listed. Only onClick reads it, and it forwards the value
     * unchanged.
     */
    private String strStateName;

    public String getStrStateName() {
        return strStateName;
    }

    public void setStrStateName(String strStateName) {
        this.strStateName = strStateName;
    }

    public ThirdPartyCityVM(Activity activity) {
        this.activity = activity;
        dataSet = new ArrayList<>();
    }

    /**
     * Replaces dataSet's contents, then re-points dataSet to the adapter's data set for later
     * filtering.
     */
    public void setAdapter(RecyclerView mRvThirdPartyCity, List<ThirdPartyBean> bean) {

        dataSet.clear();
        dataSet.addAll(bean);

        rxDataSource = new RxDataSource<>(dataSet);

        rxDataSource.repeat(1)
                .bindRecyclerView(RxBinderAdapter.with(dataSet, BR.item)
                        .map(ThirdPartyBean.class, R.layout.thirdparty_item_city)
                        .onClickListener(ThirdPartyCityVM.this)
                        .into(mRvThirdPartyCity, new LinearLayoutManager(activity))).subscribe(new Action1<RxBinderAdapter.ViewHolder>() {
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
                // A row is kept when its lowercased city name contains the term; for example,
                // "Pune" matches "un". Rows of other types always pass. Before setAdapter,
                // rxDataSource is null and this throws NullPointerException.
                return o instanceof ThirdPartyBean ?
                        ((ThirdPartyBean) o).getStrCityName().toLowerCase().contains(searchTerm) : true;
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
        if (item instanceof ThirdPartyBean) {
            ThirdPartyBean thirdPartyBean = (ThirdPartyBean) item;
            Fragment fragment = new ThirdPartyDetailFragment();
            Bundle bundle = new Bundle();
            // The city name goes under the fragment_id key. A state name or title that was never
            // set is passed as null. The cast below requires a DrawerActivity host.
            bundle.putString(activity.getString(R.string.fragment_id), thirdPartyBean.getStrCityName());
            bundle.putString(activity.getString(R.string.fragment_strStateName), getStrStateName());
            bundle.putString(activity.getString(R.string.fragment_title), getStrTitle());
            fragment.setArguments(bundle);
            ((DrawerActivity) activity).changeFragment(fragment);


        }
    }
}
