/*
 * Shows MedicalStoreBean rows by city name in a RecyclerView, narrows them by a search string, and
 * opens MedicalStoreDetailFragment when a row is clicked. setAdapter creates rxDataSource, so it
 * must run before Filter. The state name and title are set from outside; onClick passes them on in
 * the argument bundle along with the clicked row's city name.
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
import com.welvivia.fragments.MedicalStoreDetailFragment;
import com.welvivia.objects.MedicalStoreBean;
import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class MedicalStoreCityVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {
    private Activity activity;
    RxDataSource rxDataSource;
    /**
     * Rows to show. After setAdapter this refers to the list the adapter reports, and Filter hands
     * that list back to rxDataSource as the set to filter.
     */
    List<Object> dataSet;
    private String strTitle, strStateName;

    public String getStrStateName() {
        return strStateName;
    }

    public void setStrStateName(String strStateName) {
        this.strStateName = strStateName;
    }

    public MedicalStoreCityVM(Activity activity) {
        this.activity = activity;
        dataSet = new ArrayList<>();
    }

    public void setAdapter(RecyclerView recyclerView, List<MedicalStoreBean> list) {
        dataSet.clear();
        dataSet.addAll(list);
        rxDataSource = new RxDataSource<>(dataSet);
        // Each MedicalStoreBean is drawn with the medical_store_item_city layout, with BR.item as
        // its binding variable, and row clicks come back to onClick.
        rxDataSource.repeat(1L).bindRecyclerView(
                RxBinderAdapter
                        .with(dataSet, BR.item)
                        .map(MedicalStoreBean.class, R.layout.medical_store_item_city)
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
                // Case-insensitive substring test: searching "pun" keeps a city named "Pune", and
                // an empty search keeps every bean; items that are not MedicalStoreBean always
                // pass.
                if (s instanceof MedicalStoreBean)
                    return ((MedicalStoreBean) s).getStrCityName().toLowerCase().contains(searchText.toLowerCase());
                else
                    return true;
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
        // Only bean rows navigate. The activity is cast to DrawerActivity to swap fragments, so
        // the constructor must receive a DrawerActivity.
        if (item instanceof MedicalStoreBean) {
            MedicalStoreBean model = (MedicalStoreBean) item;
            Fragment fragment = new MedicalStoreDetailFragment();
            Bundle bundle = new Bundle();
            // Keys come from string resources, so whatever reads these arguments must use the same
            // resource ids; fragment_id carries the clicked city name.
            bundle.putString(activity.getString(R.string.fragment_id), model.getStrCityName());
            bundle.putString(activity.getString(R.string.fragment_strStateName), getStrStateName());
            bundle.putString(activity.getString(R.string.fragment_title), getStrTitle());
            fragment.setArguments(bundle);
            ((DrawerActivity) activity).changeFragment(fragment);
        }
    }
}
