/*
 * Abstract binding for a settings form with a title, four CustomItemView rows, a button and a tab
 * bar. Its protected constructor lets ViewDataBinding set up the root first, then stores each
 * supplied view in a public final field, giving callers typed access without view lookups.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;

public abstract class FormSettingsBinding extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final CustomItemView itemFirst;
    @NonNull
    public final CustomItemView itemSecond;
    @NonNull
    public final CustomItemView itemThird;
    @NonNull
    public final CustomItemView itemFourth;
    @NonNull
    public final TabBarView tabBarView;
    @NonNull
    public final TextView textTitle;
  /**
   * The four CustomItemView parameters share a type, so their order in a subclass call decides
   * which row each field refers to.
   */
  protected FormSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Button button, CustomItemView itemFirst, CustomItemView itemSecond, CustomItemView itemThird
    , CustomItemView itemFourth, TabBarView tabBarView, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
    this.itemFourth = itemFourth;
    this.tabBarView = tabBarView;
    this.textTitle = textTitle;
  }

}
