/*
 * Abstract data-binding base for a two-sided list layout whose constructor takes two
 * LinearLayouts, two RecyclerViews and ten TextViews and passes the component, root and local
 * field count to ViewDataBinding; the class declares no fields of its own.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WideListBinding extends ViewDataBinding {

    protected WideListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout leftContent
        , android.widget.LinearLayout rightContent
        , androidx.recyclerview.widget.RecyclerView leftList
        , androidx.recyclerview.widget.RecyclerView rightList
        , android.widget.TextView leftText1
        , android.widget.TextView leftText2
        , android.widget.TextView leftText3
        , android.widget.TextView leftText4
        , android.widget.TextView leftText5
        , android.widget.TextView leftText6
        , android.widget.TextView leftText7
        , android.widget.TextView rightText1
        , android.widget.TextView rightText2
        , android.widget.TextView rightText3
        ) {
        // _localFieldCount sets the number of observed local fields, in the same way that
        // SearchDialogBinding passes 2 to match its two onFieldChange cases.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
