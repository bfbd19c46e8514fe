/*
 * Exposes two images, a content RelativeLayout and the binding of an included card layout. A
 * subclass passes the views and the child binding in one call. The constructor stores them and
 * links the child to this binding, so updates to the card are driven from here.
 */
package com.sf.mylibrary.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIncludeCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final EnterWaybillContentBinding includedCard;
    @NonNull
    public final RelativeLayout rlContent;

    protected AbstractIncludeCardBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
                                         ImageView ivFirst,
                                         ImageView ivSecond,
                                         ImageView ivThird,
                                         EnterWaybillContentBinding includedCard,
                                         RelativeLayout rlContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.includedCard = includedCard;
        // Linking must follow the assignment, since it passes the field. After this call, a rebind
        // requested by the card is routed through this binding rather than scheduled on its own.
        setContainedBinding(this.includedCard);
        this.rlContent = rlContent;
    }
}
