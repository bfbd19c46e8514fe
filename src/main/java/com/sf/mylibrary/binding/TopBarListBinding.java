/*
 * Holds the typed views of a management screen: two buttons, two check views, a search input, a
 * list and a tab bar. A subclass passes every view once through the protected constructor. The
 * public final fields then give screens direct access without further lookups.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.CustomCheckView;
import com.sf.business.utils.view.SearchInputView;
import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_special_user_management layout that the screens read. A subclass passes them in the order
 * firstButton, firstTopBarView, recyclerView, searchInputView, secondButton, secondTopBarView,
 * tabBarView.
 */
public abstract class TopBarListBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstButton;

  /**
   * This check view and secondTopBarView share the same type, so only argument position tells them
   * apart.
   */
  @NonNull
  public final CustomCheckView firstTopBarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchInputView searchInputView;

  @NonNull
  public final TextView secondButton;

  @NonNull
  public final CustomCheckView secondTopBarView;

  @NonNull
  public final TabBarView tabBarView;

  /**
   * Parameters are grouped by type pattern, not by screen position. A subclass must follow this
   * exact order, because each argument is assigned to the field of the same name.
   */
  protected TopBarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstButton, CustomCheckView firstTopBarView, RecyclerView recyclerView,
      SearchInputView searchInputView, TextView secondButton, CustomCheckView secondTopBarView,
      TabBarView tabBarView) {
    // Forwards the local field count unchanged, so the parent sizes its observer storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.firstTopBarView = firstTopBarView;
    this.recyclerView = recyclerView;
    this.searchInputView = searchInputView;
    this.secondButton = secondButton;
    this.secondTopBarView = secondTopBarView;
    this.tabBarView = tabBarView;
  }
}
