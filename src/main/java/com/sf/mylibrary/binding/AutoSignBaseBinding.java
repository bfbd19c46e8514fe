/*
 * Base class that holds the rule-editing screen's views as public final fields, with the included
 * bottom bar kept as a nested binding. A subclass maps the layout and supplies the views in the
 * constructor.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_editing_timeout_rules layout that the screens read. A subclass passes them in the order
 * bottomLayout, ruleList, ruleOneTab, ruleTwoTab, titleView.
 */
public abstract class AutoSignBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmBindingBase bottomLayout;

  @NonNull
  public final RecyclerView ruleList;

  @NonNull
  public final TextView ruleOneTab;

  @NonNull
  public final TextView ruleTwoTab;

  @NonNull
  public final TabBarView titleView;

  protected AutoSignBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmBindingBase bottomLayout, RecyclerView ruleList, TextView ruleOneTab,
      TextView ruleTwoTab, TabBarView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.ruleList = ruleList;
    this.ruleOneTab = ruleOneTab;
    this.ruleTwoTab = ruleTwoTab;
    this.titleView = titleView;
    // Registers bottomLayout as a binding contained in this one, so the included layout's rebind
    // requests are handled through this parent binding.
    setContainedBinding(this.bottomLayout);
  }
}
