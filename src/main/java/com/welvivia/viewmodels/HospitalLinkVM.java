/*
 * Lists HospitalLinkBean items in a RecyclerView using the hospital_link_item layout, filters them
 * by hospital name, and opens a web fragment for the tapped hospital. setAdapter must come first:
 * it creates rxDataSource and registers this object as the click listener. Filter reuses that
 * source and the adapter's data set. onClick passes the hospital name and the current strTitle to
 * a HospitalLinkWebFragment, which the drawer activity then shows.
 */
package com.welvivia.viewmodels;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.activeties.DrawerActivity;
import com.welvivia.fragments.HospitalLinkWebFragment;
import com.welvivia.objects.HospitalLinkBean;
import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class HospitalLinkVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {

    private Activity activity;
    RxDataSource rxDataSource;
    private String strTitle;
    private Fragment fragment = null;
    private Context context;
    List<Object> dataSet;

    public HospitalLinkVM(Activity activity) {
        this.activity = activity;
        dataSet = new ArrayList<>();
    }

    public void setAdapter(RecyclerView recyclerView, List<HospitalLinkBean> list) {
        // Clearing first means a later call replaces the earlier hospitals instead of appending.
        dataSet.clear();
        dataSet.addAll(list);
        rxDataSource = new RxDataSource(this.dataSet);
        rxDataSource.repeat(1)
                .bindRecyclerView(RxBinderAdapter.with(this.dataSet, BR.item)
                        .map(HospitalLinkBean.class, R.layout.hospital_link_item)
                        .onClickListener(this)
                        .into(recyclerView, new LinearLayoutManager(activity)))
                .subscribe(viewHolder -> {

                });

        // From here dataSet is the adapter's list, and Filter gives it back to updateDataSet.
        this.dataSet = rxDataSource.getAdapter().getDataSet();
    }

    public void Filter(String searchText) {

        rxDataSource.updateDataSet(this.dataSet)
                .filter(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object s) {
                        if (s instanceof HospitalLinkBean) {
                            String str = ((HospitalLinkBean) s).getStrHospitalName();
                            // The hospital name is lowercased but searchText is not: "City
                            // Hospital" matches "city" but not "City". Any non-bean item is kept.
                            return (str.toLowerCase().contains(searchText));
                        }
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
        if (item instanceof HospitalLinkBean) {
            HospitalLinkBean model = (HospitalLinkBean) item;
            Fragment fragment = new HospitalLinkWebFragment();
            Bundle bundle = new Bundle();
            // The value stored under the fragment_id key is the hospital name as a String, so the
            // receiving fragment must read it with getString rather than getInt.
            bundle.putString(activity.getString(R.string.fragment_id), model.getStrHospitalName());
            bundle.putString(activity.getString(R.string.fragment_title), strTitle);
            fragment.setArguments(bundle);
            ((DrawerActivity) activity).changeFragment(fragment);
        }
    }
}
