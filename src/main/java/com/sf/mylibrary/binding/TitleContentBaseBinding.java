package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_message_notice_details layout that the screens read. A subclass passes them in the order
 * tabBarView, tvContent, tvTitle.
 */
public abstract class TitleContentBaseBinding extends ViewDataBinding {
  @NonNull
  public final TabBarView tabBarView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected TitleContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabBarView tabBarView, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBarView = tabBarView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
