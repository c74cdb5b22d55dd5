/*
 * Shows AllIndiaHospitalBean rows in a RecyclerView and, when a row is tapped, opens
 * AllIndianHospitalStateFragment for that row's insurance company. setAdapter must run first: it
 * copies the given list into dataSet, wraps it in an RxDataSource and binds it to the view with
 * this object as click listener. onClick forwards strTitle, so setStrTitle should be called before
 * rows can be tapped, or the next screen receives a null title.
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
import com.welvivia.fragments.AllIndianHospitalStateFragment;
import com.welvivia.objects.AllIndiaHospitalBean;
import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class AllIndiaHospitalInsuranceVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {
    private Fragment fragment = null;
    private Activity activity;
    /**
     * Rows shown in the list, typed as Object so the adapter can hold any mapped class; after
     * setAdapter it points at the list the adapter reports as its data set.
     */
    List<Object> dataSet;
    RxDataSource rxDataSource;
    private String strTitle;

    public AllIndiaHospitalInsuranceVM(Activity activity) {
        this.activity = activity;
        dataSet = new ArrayList<>();
    }

    /**
     * Each AllIndiaHospitalBean is drawn with R.layout.allindiahospital_item_insurance, exposed to
     * the layout as BR.item, in a vertical LinearLayoutManager.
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
                                .map(AllIndiaHospitalBean.class, R.layout.allindiahospital_item_insurance)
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

    public String getStrTitle() {
        return strTitle;
    }

    public void setStrTitle(String strTitle) {
        this.strTitle = strTitle;
    }

    @Override
    public void onClick(Object item, View view, int type, int position) {
        // Only AllIndiaHospitalBean rows navigate; taps on any other item are ignored. The
        // activity must be a DrawerActivity, because it is cast to one to swap in the fragment.
        if (item instanceof AllIndiaHospitalBean) {
            AllIndiaHospitalBean model = (AllIndiaHospitalBean) item;
            Fragment fragment = new AllIndianHospitalStateFragment();
            Bundle b = new Bundle();
            // The next screen gets the row's insurance company name under the key held in
            // R.string.fragment_id, so a row for company X passes X, plus the current title under
            // R.string.fragment_title.
            b.putString(activity.getString(R.string.fragment_id), model.getStrInsuranceCompanyName());
            b.putString(activity.getString(R.string.fragment_title), strTitle);
            fragment.setArguments(b);
            ((DrawerActivity) activity).changeFragment(fragment);
        }
    }
}
