/*
 * Holds final references to ten views of a notice details screen, among them a list, a tab bar and
 * a resend button, for the code that drives the screen. A subclass finds the views and passes them
 * in constructor order. The constructor forwards the component, root and local field count to
 * ViewDataBinding first, then stores each view. Swapping two arguments of the same type, such as
 * two TextViews, still compiles but puts each view under the other's field.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_notice_details layout that the screens read. A subclass passes them in the order
 * btnSendAgain, recyclerView, tvContact, emptyView, expressIcon, tabBar, tvExpressName, tvReceiver,
 * tvSendState, tvTakeCode.
 */
public abstract class NoticeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendAgain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView expressIcon;

  @NonNull
  public final TabBarView tabBar;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvSendState;

  @NonNull
  public final TextView tvTakeCode;

  protected NoticeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendAgain, RecyclerView recyclerView, TextView tvContact, TextView emptyView,
      ImageView expressIcon, TabBarView tabBar, TextView tvExpressName, TextView tvReceiver,
      TextView tvSendState, TextView tvTakeCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendAgain = btnSendAgain;
    this.recyclerView = recyclerView;
    this.tvContact = tvContact;
    this.emptyView = emptyView;
    this.expressIcon = expressIcon;
    this.tabBar = tabBar;
    this.tvExpressName = tvExpressName;
    this.tvReceiver = tvReceiver;
    this.tvSendState = tvSendState;
    this.tvTakeCode = tvTakeCode;
  }
}
