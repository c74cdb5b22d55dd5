/*
 * Shows CityBean rows in a RecyclerView, narrows them by city name on search and opens
 * AboutFragment for a tapped city. setAdapter must run before Filter, since it creates
 * rxDataSource and replaces dataSet with the adapter's data set. The title stored through
 * setStrTitle travels with each tap, so it should be set before rows are shown.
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
import com.welvivia.fragments.AboutFragment;
import com.welvivia.objects.CityBean;
import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;

public class CityVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {
    private Activity activity;
    /**
     * Rows shown in the list; after setAdapter it refers to the adapter's data set, which Filter
     * re-submits.
     */
    List<Object> dataSet;
    RxDataSource rxDataSource;
    private String strTitle;

    public CityVM(Activity activity) {
        this.activity = activity;
        dataSet = new ArrayList<>();
    }


    /**
     * Each CityBean is drawn with R.layout.item_city, exposed to the layout as BR.item, in a
     * vertical LinearLayoutManager with this object receiving taps.
     */
    public void setAdapter(RecyclerView recyclerView, List<CityBean> list) {
        dataSet.clear();
        dataSet.addAll(list);

        rxDataSource = new RxDataSource(dataSet);

        //bind the data set to the recycler view.
        rxDataSource
                .repeat(1)
                .bindRecyclerView(
                        RxBinderAdapter.with(dataSet, BR.item)
                                .map(CityBean.class, R.layout.item_city)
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
     * Keeps rows whose lowercased name contains searchText and refreshes the adapter; items that
     * are not CityBean always pass. searchText is used as given, so "pun" keeps "Pune" while "Pun"
     * keeps nothing, and an empty searchText keeps all rows.
     */
    public void Filter(final String searchText) {

        //filter for specific values in dataset.
        rxDataSource.updateDataSet(dataSet)
                .filter(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object s) {
                        if (s instanceof CityBean)
                            return ((CityBean) s).getName().toLowerCase()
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

    @Override
    public void onClick(Object item, View view, int type, int position) {
        // Only CityBean rows navigate; the activity must be a DrawerActivity for the fragment
        // swap.
        if (item instanceof CityBean) {
            CityBean model = (CityBean) item;
            Fragment fragment = new AboutFragment();
            Bundle b = new Bundle();
            // Unlike the other screens here, the id is stored as an int from getId, so the
            // receiving fragment must read it with getInt; a city with id 7 stores 7 under the
            // fragment_id key.
            b.putInt(activity.getString(R.string.fragment_id), model.getId());
            b.putString(activity.getString(R.string.fragment_title), strTitle);
            fragment.setArguments(b);
            ((DrawerActivity) activity).changeFragment(fragment);
        }
    }
}
