/*
 * Shows CompanyBean items in a RecyclerView, narrows them by a search string, and opens the about
 * screen for a tapped company. setAdapter must run before Filter, because it creates rxDataSource.
 * It also binds each bean to item_company through the BR.item variable and registers this object
 * as the click listener. Filter then reuses the same rxDataSource and dataSet. onClick passes the
 * company id and the current strTitle to a new AboutFragment, which the drawer activity then
 * shows.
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
import com.welvivia.objects.CompanyBean;
import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class CompanyVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {

    private Activity activity;
    RxDataSource rxDataSource;
    private String strTitle;
    /**
     * Holds the displayed items; after setAdapter it points at the list the adapter reports as its
     * data set.
     */
    List<Object> dataSet;

    public CompanyVM(Activity activity) {
        this.activity = activity;
        dataSet = new ArrayList<>();
    }

    public void setAdapter(RecyclerView recyclerView, List<CompanyBean> list) {
        // Clearing first makes a second call replace the earlier items rather than append to them.
        dataSet.clear();
        dataSet.addAll(list);
        rxDataSource = new RxDataSource(this.dataSet);
        rxDataSource.repeat(1)
                .bindRecyclerView(RxBinderAdapter.with(this.dataSet, BR.item)
                        .map(CompanyBean.class, R.layout.item_company)
                        .onClickListener(this)
                        .into(recyclerView,new LinearLayoutManager(activity)))
                .subscribe(viewHolder -> {

                });

        // Later Filter calls hand this list back to updateDataSet, so filtering works from the
        // adapter's data rather than the caller's original list.
        this.dataSet = rxDataSource.getAdapter().getDataSet();
    }
    public void Filter(String searchText) {

        rxDataSource.updateDataSet(this.dataSet)
                .filter(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object s) {
                        if (s instanceof CompanyBean) {
                            // Only the name is lowercased, so "Acme Ltd" matches "acme" but not
                            // "Acme"; any item that is not a CompanyBean is kept.
                            return ((CompanyBean) s).getName().toLowerCase().contains(searchText);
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
        if (item instanceof CompanyBean) {
            CompanyBean model = (CompanyBean) item;
            Fragment fragment = new AboutFragment();
            Bundle bundle = new Bundle();
            // Both keys come from string resources, so the receiving fragment must read them with
            // the same resource strings.
            bundle.putInt(activity.getString(R.string.fragment_id), model.getId());
            bundle.putString(activity.getString(R.string.fragment_title), strTitle);
            fragment.setArguments(bundle);
            ((DrawerActivity) activity).changeFragment(fragment);
        }
    }
}
