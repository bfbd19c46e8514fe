/*
 * Abstract base for tabbed list screens. It holds five top tab views, a search input, an included
 * refresh list and a bottom layout with three text views. Subclasses pass in the views they
 * mapped, and the constructor stores each one in its final field.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomTopBarView;
import com.sf.business.utils.view.SearchInputView;

public abstract class BaseTabListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTopBarView tabOne;

  @NonNull
  public final CustomTopBarView tabTwo;

  @NonNull
  public final CustomTopBarView tabThree;

  @NonNull
  public final CustomTopBarView tabFour;

  @NonNull
  public final CustomTopBarView tabFive;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RefreshListBinding refreshList;

  @NonNull
  public final SearchInputView searchView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  protected BaseTabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTopBarView tabOne, CustomTopBarView tabTwo, CustomTopBarView tabThree,
      CustomTopBarView tabFour, CustomTopBarView tabFive, LinearLayout bottomLayout,
      RefreshListBinding refreshList, SearchInputView searchView, TextView textOne,
      TextView textTwo, TextView textThree) {
    // _localFieldCount is forwarded untouched; it sets how many observed local fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.tabThree = tabThree;
    this.tabFour = tabFour;
    this.tabFive = tabFive;
    this.bottomLayout = bottomLayout;
    this.refreshList = refreshList;
    // Makes the included refresh list a child of this binding, so its rebind requests go through
    // this binding.
    setContainedBinding(this.refreshList);
    this.searchView = searchView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }
}
