/*
 * Abstract binding base for a swipeable row built on SwipeLayout. It keeps the item view, the left
 * and right layouts and the SwipeLayout as public final fields, after passing the component, root
 * and observed field count to ViewDataBinding.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.sf.business.utils.view.CustomItemView;

public abstract class SwipeItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final CustomItemView itemView;

    @NonNull
    public final RelativeLayout leftLayout;

    @NonNull
    public final RelativeLayout rightLayout;

    @NonNull
    public final SwipeLayout swipeLayout;

    protected SwipeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomItemView itemView, RelativeLayout leftLayout, RelativeLayout rightLayout
            , SwipeLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemView = itemView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.swipeLayout = swipeLayout;
    }

}
