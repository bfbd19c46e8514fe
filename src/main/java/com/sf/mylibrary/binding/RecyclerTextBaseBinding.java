package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Of the constructor's views, only the list and the first three text views become fields. Three
 * TextView parameters in a row must keep their order.
 */
public abstract class RecyclerTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    protected RecyclerTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootView, RecyclerView recyclerList, TextView textFirst
            , TextView textSecond, TextView textThird, TextView textFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

}
