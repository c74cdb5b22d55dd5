/*
 * Shows AllIndiaHospitalBean rows by state in a RecyclerView, narrows them by state name on search
 * and opens AllIndianHospitalCityFragment for a tapped row. setAdapter must run before Filter,
 * because it creates rxDataSource; calling Filter earlier throws a NullPointerException. strTitle,
 * set through setStrTitle, is forwarded with each tap, while strInsuranceCompanyName is only
 * stored and returned to callers.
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
import com.welvivia.fragments.AllIndianHospitalCityFragment;
import com.welvivia.objects.AllIndiaHospitalBean;
import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;

public class AllIndiaHospitalStateVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {
    private Activity activity;
    /**
     * Rows shown in the list; after setAdapter this refers to the adapter's data set, which is
     * what Filter hands back to rxDataSource.
     */
    List<Object> dataSet;
    RxDataSource rxDataSource;
    private String strTitle;
    private String strInsuranceCompanyName;

    public String getStrInsuranceCompanyName() {
        return strInsuranceCompanyName;
    }

    public void setStrInsuranceCompanyName(String strInsuranceCompanyName) {
        this.strInsuranceCompanyName = strInsuranceCompanyName;
    }

    public AllIndiaHospitalStateVM(Activity activity) {
        this.activity = activity;
        dataSet = new ArrayList<>();
    }

    /**
     * Each AllIndiaHospitalBean is drawn with R.layout.allindiahospital_item_state, exposed as
     * BR.item, in a vertical list with this object receiving row taps.
     */
    public void setAdapter(RecyclerView recyclerView, List<AllIndiaHospitalBean> list) {
        dataSet.clear();
        dataSet.addAll(list);

        rxDataSource = new RxDataSource(dataSet);

        //bind the data set to the recycler view.
        rxDataSource
                .repeat(1)
                .bindRecyclerView(
                        RxBinderAdapter.with(dataSet, BR.item)
                                .map(AllIndiaHospitalBean.class, R.layout.allindiahospital_item_state)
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

    @Override
    public void onClick(Object item, View view, int type, int position) {
        // Only AllIndiaHospitalBean rows navigate, and the activity must be a DrawerActivity for
        // the cast below.
        if (item instanceof AllIndiaHospitalBean) {
            AllIndiaHospitalBean model = (AllIndiaHospitalBean) item;
            Fragment fragment = new AllIndianHospitalCityFragment();
            Bundle b = new Bundle();
            // The city screen receives the tapped row's state name as its id, not the company
            // name, together with the current title.
            b.putString(activity.getString(R.string.fragment_id), model.getStrStateName());
            b.putString(activity.getString(R.string.fragment_title), strTitle);
            fragment.setArguments(b);
            ((DrawerActivity) activity).changeFragment(fragment);
        }
    }

    /**
     * Hands dataSet to rxDataSource, keeps the rows whose lowercased state name contains
     * searchText and pushes the result to the adapter. searchText is not lowercased here, so
     * callers must pass lowercase text: "ker" keeps a row named "Kerala" (lowercased "kerala") but
     * "Ker" keeps nothing. An empty searchText keeps every row, since every string contains the
     * empty string.
     */
    public void Filter(final String searchText) {

        //filter for specific values in dataset.
        rxDataSource.updateDataSet(dataSet)
                .filter(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object s) {
                        // Items that are not AllIndiaHospitalBean always pass the filter; a bean
                        // whose state name is null throws on toLowerCase.
                        if (s instanceof AllIndiaHospitalBean)
                            return ((AllIndiaHospitalBean) s).getStrStateName().toLowerCase()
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
