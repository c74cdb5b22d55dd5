package com.valtenor.recycleadapter;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Feeds a {@link RxBinderAdapter} with a data set passed through Rx operators (repeat, filter);
 * the data set itself is never changed.
 */
public class RxDataSource<T> {

    private Observable<T> rows;
    private RxBinderAdapter adapter;

    public RxDataSource(List<T> dataSet) {
        updateDataSet(dataSet);
    }

    /** Starts again from dataSet, dropping earlier operators. */
    public RxDataSource<T> updateDataSet(List<T> dataSet) {
        rows = Observable.from(dataSet);
        return this;
    }

    public RxDataSource<T> repeat(long count) {
        rows = rows.repeat(count);
        return this;
    }

    public RxDataSource<T> filter(Func1<? super T, Boolean> predicate) {
        rows = rows.filter(predicate);
        return this;
    }

    /**
     * Shows the current rows in adapter, and returns the view holders as the adapter binds them.
     */
    public Observable<RxBinderAdapter.ViewHolder> bindRecyclerView(RxBinderAdapter adapter) {
        this.adapter = adapter;
        updateAdapter();
        return adapter.bound();
    }

    public RxBinderAdapter getAdapter() {
        return adapter;
    }

    /** Shows the current rows in the bound adapter. */
    public void updateAdapter() {
        adapter.show(rows.toList().toBlocking().single());
    }
}
