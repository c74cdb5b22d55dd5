/*
 * Shows a list of StateBean items in a RecyclerView, narrows it by a search term and opens a
 * CityFragment for a tapped state. setAdapter copies the beans into dataSet, wraps them in an
 * RxDataSource and binds each StateBean to the item_state layout with this object as the click
 * listener. Filter and onClick both depend on that binding, so setAdapter must run first. The
 * title stored through setStrTitle is passed on to the next fragment together with the tapped
 * state's id.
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
import com.welvivia.fragments.CityFragment;
import com.welvivia.objects.StateBean;
import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;

public class StateVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {
    List<Object> dataSet;
    RxDataSource rxDataSource;
    private Activity activity;
    private String strTitle;

    public StateVM(Activity activity) {
        this.activity = activity;
        dataSet = new ArrayList<>();
    }

    /**
     * Clears dataSet before adding, so a second call does not keep rows from the first one.
     */
    public void setAdapter(RecyclerView mRvState, List<StateBean> bean) {
        dataSet.clear();
        dataSet.addAll(bean);
        rxDataSource = new RxDataSource<>(dataSet);
        rxDataSource.repeat(1)
                .bindRecyclerView(RxBinderAdapter.with(dataSet, BR.item)
                        .map(StateBean.class, R.layout.item_state)
                        .onClickListener(StateVM.this)
                        .into(mRvState, new LinearLayoutManager(activity))).subscribe(new Action1<RxBinderAdapter.ViewHolder>() {
            @Override
            public void call(RxBinderAdapter.ViewHolder viewHolder) {
            }
        });
        // From here on dataSet refers to the adapter's own data set, which Filter hands back to
        // updateDataSet as the list to filter.
        dataSet = rxDataSource.getAdapter().getDataSet();
    }

    public void Filter(final String searchTerm) {
        rxDataSource.updateDataSet(dataSet).filter(new Func1<Object, Boolean>() {
            @Override
            public Boolean call(Object o) {
                // A state passes when its lowercased name contains the term: with term "ta", a
                // state named "Tamil Nadu" passes. Items that are not StateBean always pass.
                // Calling Filter before setAdapter throws NullPointerException, because
                // rxDataSource is still null.
                return o instanceof StateBean ?
                        ((StateBean) o).getName().toLowerCase().contains(searchTerm) : true;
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
        // Only StateBean rows navigate. The cast further down requires the activity to be a
        // DrawerActivity, or it throws ClassCastException.
        if (item instanceof StateBean) {
            StateBean stateBean = (StateBean) item;
            Fragment cityFragment = new CityFragment();
            Bundle bundle = new Bundle();
            // The bundle keys come from string resources, so CityFragment must read them with the
            // same strings. strTitle is null if setStrTitle was never called.
            bundle.putInt(activity.getString(R.string.fragment_id), stateBean.getId());
            bundle.putString(activity.getString(R.string.fragment_title), strTitle);
            cityFragment.setArguments(bundle);
            ((DrawerActivity) activity).changeFragment(cityFragment);
        }
    }
}
