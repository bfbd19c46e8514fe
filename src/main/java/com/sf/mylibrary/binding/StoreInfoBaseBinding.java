/*
 * Holds 15 views as public final fields named a through o. In order, they are two Buttons, eight
 * CustomItemViews, four ImageViews and one TabBarView. A subclass passes them to the constructor,
 * which hands the binding component, root and local field count to ViewDataBinding and then stores
 * each view as given. It declares no rebind or dirty tracking of its own.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_approval_details layout that the screens read. A subclass passes them in the order
 * a, b, c, d, e, f, g, h, i, j, k, l, m, n, o.
 */
public abstract class StoreInfoBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button a;

  @NonNull
  public final Button b;

  @NonNull
  public final CustomItemView c;

  @NonNull
  public final CustomItemView d;

  @NonNull
  public final CustomItemView e;

  @NonNull
  public final CustomItemView f;

  @NonNull
  public final CustomItemView g;

  @NonNull
  public final CustomItemView h;

  @NonNull
  public final CustomItemView i;

  @NonNull
  public final CustomItemView j;

  @NonNull
  public final ImageView k;

  @NonNull
  public final ImageView l;

  @NonNull
  public final ImageView m;

  @NonNull
  public final ImageView n;

  @NonNull
  public final TabBarView o;

  /**
   * Parameters are positional and share types in long runs (c to j are all CustomItemView), so the
   * compiler cannot catch two swapped arguments within a run.
   */
  protected StoreInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button a, Button b, CustomItemView c, CustomItemView d, CustomItemView e, CustomItemView f,
      CustomItemView g, CustomItemView h, CustomItemView i, CustomItemView j, ImageView k,
      ImageView l, ImageView m, ImageView n, TabBarView o) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
  }
}
