/*
 * Gives typed access to two images, a RecyclerView and two labels of one layout. The constructor
 * forwards the binding component, root and observed-field count to ViewDataBinding, then stores
 * those views in final fields for adapters and click handlers to use.
 */
package com.sf.mylibrary.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public  abstract class AbstractRecyclerListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;

    /**
     * Callers pass views in layout order: two images, a LinearLayout, the RecyclerView, then two
     * labels. The image, list and label arguments land in the fields of the same name.
     */
    protected AbstractRecyclerListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
                                          ImageView ivFirst,
                                          ImageView ivSecond,
                                          LinearLayout ivThird,
                                          androidx.recyclerview.widget.RecyclerView recyclerView,
                                          TextView tvFirst,
                                          TextView tvSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.recyclerView = recyclerView;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }
}
