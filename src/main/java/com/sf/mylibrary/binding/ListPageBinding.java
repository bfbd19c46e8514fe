/*
 * Abstract binding for a list screen that exposes its title text, ListView, button and tab bar as
 * public final fields. Each field is assigned once in the constructor, after ViewDataBinding has
 * initialised the root.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

public abstract class ListPageBinding extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final ListView listView;
    @NonNull
    public final TabBarView tabBarView;
    @NonNull
    public final TextView textTitle;
  /**
   * Each view arrives already cast by the subclass that located it.
   */
  protected ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Button button, ListView listView, TabBarView tabBarView, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.listView = listView;
    this.tabBarView = tabBarView;
    this.textTitle = textTitle;
  }

}
