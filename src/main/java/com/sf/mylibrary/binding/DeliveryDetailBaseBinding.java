package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_notice_details layout that the screens read. A subclass passes them in the order
 * btnSendAgain, ivIcon, recyclerView, tabBarView, tvContact, tvEmptyData, tvName, tvPhone,
 * tvShelfNum, tvStatus.
 */
public abstract class DeliveryDetailBaseBinding extends NoticeDetailsBinding {
  protected DeliveryDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendAgain, ImageView ivIcon, RecyclerView recyclerView, TabBarView tabBarView,
      TextView tvContact, TextView tvEmptyData, TextView tvName, TextView tvPhone,
      TextView tvShelfNum, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount, btnSendAgain, recyclerView, tvContact, tvEmptyData, ivIcon, tabBarView, tvName, tvPhone, tvStatus, tvShelfNum);
  }
}
