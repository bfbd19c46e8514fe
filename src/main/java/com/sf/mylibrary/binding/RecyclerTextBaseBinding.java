/*
 * Abstract binding base for a layout with two RecyclerViews, three texts, a close icon and cancel
 * and confirm texts. The constructor hands the component, root and observed field count to
 * ViewDataBinding. It then stores the views in public final fields for subclasses and callers.
 */
package com.sf.mylibrary.binding;

import android.widget.ImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final ImageView ivClose;

    /**
     * Distinct from recyclerList: each is filled from its own constructor argument, so callers
     * must use the one that matches the list they want.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    protected RecyclerTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootView, RecyclerView recyclerList, TextView textFirst
            , TextView textSecond, TextView textThird, TextView textFourth, ImageView ivClose,
            RecyclerView recyclerView, TextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

}
