/*
 * Holds final references to ten views of one notice row: two icons, the row layout and seven text
 * views. A subclass finds them and passes them in the order the constructor takes them. The
 * constructor first hands the component, root and local field count to ViewDataBinding, then
 * assigns each field. Seven of the ten arguments are TextViews, so mixing up their order still
 * compiles but swaps the fields.
 */
package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a notice row. A subclass passes them in the order ivChannelIcon, ivIcon, rootLayout,
 * tvContent, tvEsReceiver, tvName, tvNoticeCount, tvStatus, tvTakeCode, tvTime.
 */
public abstract class NoticeItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEsReceiver;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoticeCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTakeCode;

  @NonNull
  public final TextView tvTime;

  protected NoticeItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChannelIcon, ImageView ivIcon, LinearLayout rootLayout, TextView tvContent,
      TextView tvEsReceiver, TextView tvName, TextView tvNoticeCount, TextView tvStatus,
      TextView tvTakeCode, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChannelIcon = ivChannelIcon;
    this.ivIcon = ivIcon;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvEsReceiver = tvEsReceiver;
    this.tvName = tvName;
    this.tvNoticeCount = tvNoticeCount;
    this.tvStatus = tvStatus;
    this.tvTakeCode = tvTakeCode;
    this.tvTime = tvTime;
  }
}
