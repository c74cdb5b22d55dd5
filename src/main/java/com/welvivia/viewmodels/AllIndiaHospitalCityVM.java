/*
 * Lists hospital entries as city rows, narrows them by a search string, and opens the detail
 * screen for a tapped city. setAdapter must run before Filter, since Filter works through the
 * rxDataSource that setAdapter creates. onClick passes on the city name, the state name given to
 * setStrStateName, and the title, and switches to AllIndianHospitalDetailFragment through
 * DrawerActivity.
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
import com.welvivia.fragments.AllIndianHospitalDetailFragment;
import com.welvivia.objects.AllIndiaHospitalBean;
import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class AllIndiaHospitalCityVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {

    private Activity activity;

    private String strTitle;


    private String strStateName;

    RxDataSource rxDataSource;
    List<Object> dataSet;

    public String getStrStateName() {
        return strStateName;
    }

    public void setStrStateName(String strStateName) {
        this.strStateName = strStateName;
    }

    public AllIndiaHospitalCityVM(final Activity activity) {
        this.activity = activity;
        dataSet = new ArrayList<>();
    }

    /**
     * Clears and refills dataSet, so a repeated call replaces the rows rather than adding to them.
     */
    public void setAdapter(final RecyclerView recyclerView, List<AllIndiaHospitalBean> list) {
        dataSet.clear();
        dataSet.addAll(list);
        rxDataSource = new RxDataSource(dataSet);
        rxDataSource.repeat(1)
                .bindRecyclerView(RxBinderAdapter.with(dataSet, BR.item)
                        .map(AllIndiaHospitalBean.class, R.layout.allindiahospital_item_city)
                        .onClickListener(this)

                        .into(recyclerView, new LinearLayoutManager(activity)))
                .subscribe(viewHolder -> {
                });

        // Filter hands this adapter list back to the data source as the base it filters.
        dataSet = rxDataSource.getAdapter().getDataSet(); // Get binder adapter data
    }

    /**
     * Keeps a bean when its city name contains the search text, ignoring case. For example, "pune"
     * keeps "Pune City" and drops "Mumbai". An empty string keeps every row, since every string
     * contains "".
     */
    public void Filter(final String searchText) {
        rxDataSource.updateDataSet(dataSet)
                .filter(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object s) {
                        // Items that are not hospital beans always pass the filter.
                        if (s instanceof AllIndiaHospitalBean)
                            return ((AllIndiaHospitalBean) s).getStrCityName().toLowerCase().contains(searchText.toLowerCase());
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
        if (item instanceof AllIndiaHospitalBean) {
            AllIndiaHospitalBean model = (AllIndiaHospitalBean) item;
            Fragment fragment = new AllIndianHospitalDetailFragment();
            Bundle bundle = new Bundle();
            // The city name travels under the fragment_id key, and the detail screen gets it from
            // there.
            bundle.putString(activity.getString(R.string.fragment_id), model.getStrCityName());
            // If setStrStateName was never called, null is passed.
            bundle.putString(activity.getString(R.string.fragment_strStateName), getStrStateName());
            bundle.putString(activity.getString(R.string.fragment_title), getStrTitle());
            fragment.setArguments(bundle);
            ((DrawerActivity)activity).changeFragment(fragment);
        }
    }
}
