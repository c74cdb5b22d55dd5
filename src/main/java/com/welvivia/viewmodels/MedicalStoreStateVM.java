/*
 * Lists MedicalStoreBean items by state name in a RecyclerView, filters them by a search string,
 * and on a row click opens MedicalStoreCityFragment for that state. setAdapter builds rxDataSource
 * and must be called before Filter. The clicked state name goes under fragment_id together with
 * the title, and MedicalStoreCityVM forwards a state name and title the same way one level
 * further.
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
import com.welvivia.fragments.MedicalStoreCityFragment;
import com.welvivia.objects.MedicalStoreBean;
import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class MedicalStoreStateVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {
    private Activity activity;
    RxDataSource rxDataSource;
    List<Object> dataSet;
    private String strTitle;

    public MedicalStoreStateVM(Activity activity) {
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
     * Replaces the current rows with list, then binds a new RxDataSource to recyclerView using the
     * medical_store_item_state layout for each bean; calling it again replaces both the rows and
     * the source.
     */
    public void setAdapter(RecyclerView recyclerView, List<MedicalStoreBean> list) {
        dataSet.clear();
        dataSet.addAll(list);
        rxDataSource = new RxDataSource<>(dataSet);
        rxDataSource.repeat(1L).bindRecyclerView(
                RxBinderAdapter
                        .with(dataSet, BR.item)
                        .map(MedicalStoreBean.class, R.layout.medical_store_item_state)
                        .onClickListener(this)
                        .into(recyclerView, new LinearLayoutManager(activity))
        ).subscribe(viewHolder -> {

        });
        dataSet = rxDataSource.getAdapter().getDataSet();
    }

    public void Filter(final String searchText) {
        rxDataSource.updateDataSet(dataSet).filter(new Func1<Object, Boolean>() {
            @Override
            public Boolean call(Object s) {
                // Case-insensitive contains on the state name: "MAHA" keeps "Maharashtra", an
                // empty string keeps all beans, and non-bean items are always kept.
                if (s instanceof MedicalStoreBean)
                    return ((MedicalStoreBean) s).getStrStateName().toLowerCase().contains(searchText.toLowerCase());
                else
                    return true;
            }
        }).updateAdapter();
    }

    @Override
    public void onClick(Object item, View view, int type, int position) {
        // Only MedicalStoreBean rows navigate; the activity is cast to DrawerActivity to swap
        // fragments, so the constructor must receive a DrawerActivity.
        if (item instanceof MedicalStoreBean) {
            MedicalStoreBean model = (MedicalStoreBean) item;
            Fragment fragment = new MedicalStoreCityFragment();
            Bundle bundle = new Bundle();
            bundle.putString(activity.getString(R.string.fragment_id), model.getStrStateName());
            // strTitle is read directly: it is whatever setStrTitle last stored, or null if it was
            // never set.
            bundle.putString(activity.getString(R.string.fragment_title), strTitle);
            fragment.setArguments(bundle);
            ((DrawerActivity) activity).changeFragment(fragment);
        }
    }
}
