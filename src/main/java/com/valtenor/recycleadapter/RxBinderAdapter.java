package com.valtenor.recycleadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * A RecyclerView adapter that binds each row's item to the row layout mapped to the item's class.
 * It keeps the list it was given (its data set) apart from the rows it shows, so filtering never
 * changes the data set.
 */
public class RxBinderAdapter extends RecyclerView.Adapter<RxBinderAdapter.ViewHolder> {

    /** Receives a tap on a row. */
    public interface OnClickListener {
        void onClick(Object item, View view, int type, int position);
    }

    /** Called after a row has been bound to its item. */
    public interface OnBindListener {
        void onBind(Object item, View view, int type, int position);
    }

    /** Holds a row's binding. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final List<Object> dataSet;
    private List<Object> shown;
    private final int variableId;
    /** Item class to its row layout; the layout id is also the row's view type. */
    private final Map<Class<?>, Integer> layouts = new HashMap<>();
    private final PublishSubject<ViewHolder> bound = PublishSubject.create();
    private OnClickListener onClickListener;
    private OnBindListener onBindListener;

    @SuppressWarnings("unchecked")
    private RxBinderAdapter(List<?> dataSet, int variableId) {
        this.dataSet = (List<Object>) dataSet;
        this.shown = new ArrayList<>(dataSet);
        this.variableId = variableId;
    }

    /** Starts an adapter over dataSet whose rows take their item under variableId. */
    public static RxBinderAdapter with(List<?> dataSet, int variableId) {
        return new RxBinderAdapter(dataSet, variableId);
    }

    public RxBinderAdapter map(Class<?> itemClass, @LayoutRes int layoutRes) {
        layouts.put(itemClass, layoutRes);
        return this;
    }

    public RxBinderAdapter onClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public RxBinderAdapter onBindListener(OnBindListener onBindListener) {
        this.onBindListener = onBindListener;
        return this;
    }

    /** Sets the layout manager and this adapter on recyclerView. */
    public RxBinderAdapter into(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this);
        return this;
    }

    /** The list given to {@link #with}, whatever rows are shown. */
    public List<Object> getDataSet() {
        return dataSet;
    }

    /** Shows rows instead of the current ones. */
    void show(List<?> rows) {
        shown = new ArrayList<>(rows);
        notifyDataSetChanged();
    }

    /** Emits each view holder as it is bound. */
    Observable<ViewHolder> bound() {
        return bound;
    }

    @Override
    public int getItemViewType(int position) {
        return layouts.get(shown.get(position).getClass());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), viewType, parent, false));
        holder.itemView.setOnClickListener(view -> {
            int position = holder.getAdapterPosition();
            if (onClickListener != null && position != RecyclerView.NO_POSITION) {
                onClickListener.onClick(shown.get(position), view, holder.getItemViewType(), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Object item = shown.get(position);
        holder.binding.setVariable(variableId, item);
        holder.binding.executePendingBindings();
        if (onBindListener != null) {
            onBindListener.onBind(item, holder.itemView, holder.getItemViewType(), position);
        }
        bound.onNext(holder);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
