/*
 * Lists ThirdPartyBean entries by state in a RecyclerView and opens a ThirdPartyCityFragment for
 * the tapped one. setAdapter copies the beans into dataSet, binds them with the
 * thirdparty_item_state layout and registers this object for clicks. onClick then passes the
 * state's name and the stored title to the next fragment. No search filter is offered for this
 * list.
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
import com.welvivia.fragments.ThirdPartyCityFragment;
import com.welvivia.objects.ThirdPartyBean;
import com.valtenor.mvvmarchitecture.common.BaseViewModel;
import com.valtenor.recycleadapter.RxBinderAdapter;
import com.valtenor.recycleadapter.RxDataSource;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ThirdPartyAdministrationVM extends BaseViewModel implements RxBinderAdapter.OnClickListener {
    List<Object> dataSet;
    RxDataSource rxDataSource;
    private Activity activity;
    private String strTitle;

    public ThirdPartyAdministrationVM(Activity activity) {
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
     * Clearing dataSet first keeps rows from an earlier call out of the new list. After binding,
     * dataSet is re-pointed to the adapter's data set.
     */
    public void setAdapter(RecyclerView mRvThirdParty, List<ThirdPartyBean> bean) {

        dataSet.clear();
        dataSet.addAll(bean);

        rxDataSource = new RxDataSource<>(dataSet);

        rxDataSource.repeat(1)
                .bindRecyclerView(RxBinderAdapter.with(dataSet, BR.item)
                        .map(ThirdPartyBean.class, R.layout.thirdparty_item_state)
                        .onClickListener(ThirdPartyAdministrationVM.this)
                        .into(mRvThirdParty, new LinearLayoutManager(activity))).subscribe(new Action1<RxBinderAdapter.ViewHolder>() {
            @Override
            public void call(RxBinderAdapter.ViewHolder viewHolder) {
            }
        });
        dataSet = rxDataSource.getAdapter().getDataSet();


    }


    @Override
    public void onClick(Object item, View view, int type, int position) {
        // Rows of any other type are ignored.
        if (item instanceof ThirdPartyBean) {
            ThirdPartyBean thirdPartyBean = (ThirdPartyBean) item;
            Fragment fragment = new ThirdPartyCityFragment();
            Bundle bundle = new Bundle();
            // The fragment_id key holds the state name string here, not a numeric id as in
            // StateVM, so ThirdPartyCityFragment must read it as a String. The cast below needs a
            // DrawerActivity host, and strTitle is null if it was never set.
            bundle.putString(activity.getString(R.string.fragment_id), thirdPartyBean.getStrStateName());
            bundle.putString(activity.getString(R.string.fragment_title), strTitle);

            fragment.setArguments(bundle);
            ((DrawerActivity) activity).changeFragment(fragment);
        }
    }
}
