/*
 * Shows PayOnlineInsuranceBean items in a RecyclerView, filters them by insurance company name,
 * and on a row click opens PayOnlineWebFragment with the company name and screen title as
 * arguments. setAdapter builds rxDataSource and must come before Filter. Each click builds a new
 * fragment and bundle, so nothing is carried from one click to the next.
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
import com.welvivia.fragments.PayOnlineWebFragment;
import com.welvivia.objects.PayOnlineInsuranceBean;
import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class PayOnlineInsuranceVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {
    private Activity activity;
    private Context context;
    RxDataSource rxDataSource;
    List<Object> dataSet;
    private Fragment fragment = null;
    private String strTitle;

    public PayOnlineInsuranceVM(Activity activity) {
        this.activity = activity;
        dataSet = new ArrayList<>();
    }

    /**
     * Copies list into dataSet, then binds a fresh RxDataSource over it with the
     * payonline_item_insurance layout and this object as click listener; calling it again replaces
     * the rows and the source.
     */
    public void setAdapter(RecyclerView recyclerView, List<PayOnlineInsuranceBean> list) {
        dataSet.clear();
        dataSet.addAll(list);
        rxDataSource = new RxDataSource<>(dataSet);
        rxDataSource.repeat(1L).bindRecyclerView(
                RxBinderAdapter
                        .with(dataSet, BR.item)
                        .map(PayOnlineInsuranceBean.class, R.layout.payonline_item_insurance)
                        .onClickListener(this)
                        .into(recyclerView, new LinearLayoutManager(activity))
        ).subscribe(viewHolder -> {

        });
        // Filter starts from the list the adapter reports here, not from a separate copy held by
        // this class.
        dataSet = rxDataSource.getAdapter().getDataSet();
    }

    public void Filter(final String searchText) {
        rxDataSource.updateDataSet(dataSet).filter(new Func1<Object, Boolean>() {
            @Override
            public Boolean call(Object s) {
                // Company-name match ignores case: "life" keeps "ABC Life Insurance", and items of
                // other types stay in the list.
                if (s instanceof PayOnlineInsuranceBean)
                    return ((PayOnlineInsuranceBean) s).getStrInsuranceCompanyName().toLowerCase().contains(searchText.toLowerCase());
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
        // Non-insurance rows are ignored. The activity is cast to DrawerActivity to swap in the
        // web fragment, so this view model must be built with a DrawerActivity.
        if (item instanceof PayOnlineInsuranceBean) {
            PayOnlineInsuranceBean model = (PayOnlineInsuranceBean) item;
            Fragment fragment = new PayOnlineWebFragment();
            Bundle bundle = new Bundle();
            // fragment_id carries the company name, not a link, so whatever reads these arguments
            // gets the company name under that key.
            bundle.putString(activity.getString(R.string.fragment_id), model.getStrInsuranceCompanyName());
            bundle.putString(activity.getString(R.string.fragment_title), strTitle);
            fragment.setArguments(bundle);
            ((DrawerActivity) activity).changeFragment(fragment);
        }
    }
}
