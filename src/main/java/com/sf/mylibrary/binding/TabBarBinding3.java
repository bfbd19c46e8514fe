/*
 * Abstract binding that exposes the layout's TabBarView in a public final field, set once after
 * ViewDataBinding has initialised the root.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

public abstract class TabBarBinding3 extends ViewDataBinding {

    @NonNull
    public final TabBarView tabBarView;
  protected TabBarBinding3(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout container, TabBarView tabBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBarView = tabBarView;
  }

}
