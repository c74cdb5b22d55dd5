/*
 * Lists LICComplainBean items in a RecyclerView using the lic_complain_item layout and filters
 * them by their complaint details text. setAdapter creates rxDataSource and the binding, so it
 * must be called before Filter. Filter reuses that source and the adapter's data set.
 */
package com.welvivia.viewmodels;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.objects.LICComplainBean;
import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class LICComplainVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {

    private Activity activity;
    RxDataSource rxDataSource;
    private String strTitle;
    List<Object> dataSet;

    public LICComplainVM(Activity activity) {
        this.activity = activity;
        dataSet = new ArrayList<>();
    }


    public String getStrTitle() {
        return strTitle;
    }

    public void setStrTitle(String strTitle) {
        this.strTitle = strTitle;
    }

    public void setAdapter(RecyclerView recyclerView, List<LICComplainBean> list) {
        // Clearing and then adding makes each call replace the shown complaints.
        dataSet.clear();
        dataSet.addAll(list);
        rxDataSource = new RxDataSource(this.dataSet);
        rxDataSource.repeat(1)
                .bindRecyclerView(RxBinderAdapter.with(this.dataSet, BR.item)
                        .map(LICComplainBean.class, R.layout.lic_complain_item)
                        .onClickListener(this)
                        .into(recyclerView,new LinearLayoutManager(activity)))
                .subscribe(viewHolder -> {

                });

        // Filter hands this adapter-held list back to updateDataSet, so it filters what the
        // adapter currently has.
        this.dataSet = rxDataSource.getAdapter().getDataSet();
    }
    public void Filter(String searchText) {

        rxDataSource.updateDataSet(this.dataSet)
                .filter(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object s) {
                        if (s instanceof LICComplainBean) {
                            String str = ((LICComplainBean) s).getStrLICComplainDetails();
                            // Only the details are lowercased, so "Policy lapse" matches "policy"
                            // but not "Policy". Items of other types are kept.
                            return (str.toLowerCase().contains(searchText));
                        }
                        return true;
                    }
                })
                .updateAdapter();
    }

    @Override
    public void onClick(Object item, View view, int type, int position) {

    }
}
