/*
 * Shows MedicalStoreBean items in a RecyclerView with the medical_store_item_detail layout and
 * narrows them by matching the search text against each bean's store details string. setAdapter
 * creates rxDataSource, so it must run before Filter. Row clicks reach onClick, which takes no
 * action.
 */
package com.welvivia.viewmodels;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.objects.MedicalStoreBean;
import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class MedicalStoreDetailsVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {
    private Activity activity;
    RxDataSource rxDataSource;
    List<Object> dataSet;
    private String strTitle;

    public MedicalStoreDetailsVM(Activity activity) {
        this.activity = activity;
        dataSet = new ArrayList<>();
    }

    public void setAdapter(RecyclerView recyclerView, List<MedicalStoreBean> list) {
        dataSet.clear();
        dataSet.addAll(list);
        rxDataSource = new RxDataSource<>(dataSet);
        rxDataSource.repeat(1L).bindRecyclerView(
                RxBinderAdapter
                        .with(dataSet, BR.item)
                        .map(MedicalStoreBean.class, R.layout.medical_store_item_detail)
                        .onClickListener(this)
                        .into(recyclerView, new LinearLayoutManager(activity))
        ).subscribe(viewHolder -> {

        });
        // Later Filter calls hand this list, as reported by the adapter after binding, back to
        // rxDataSource as the set to filter.
        dataSet = rxDataSource.getAdapter().getDataSet();
    }

    public void Filter(final String searchText) {
        rxDataSource.updateDataSet(dataSet).filter(new Func1<Object, Boolean>() {
            @Override
            public Boolean call(Object s) {
                // Matching ignores case and finds the text anywhere in the details, so "24" keeps
                // a store whose details mention "Open 24 hours"; non-bean items pass unfiltered.
                if (s instanceof MedicalStoreBean)
                    return ((MedicalStoreBean) s).getStrMedicalStoreDetails().toLowerCase().contains(searchText.toLowerCase());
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
    }
}
