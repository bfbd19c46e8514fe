package com.sf.mylibrary.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sf.business.utils.view.CustomButtonView;
import com.sf.business.utils.view.TabBarView;

/**
 * Views of the activity_timeout_piece layout that the screens read. A subclass passes them in the order
 * cbvSelectAll, llPromptView, includeRefreshList, tabBarView, tvBatchAbnormalOutWarehousing,
 * tvBatchOutWarehousing, tvPrompt, tvScreenTab, tvSortTab, tvTotalCount.
 */
public abstract class OutWarehousingListBinding extends ActivityTimeoutPieceBinding {
  @NonNull
  public final LayoutRefreshListBinding includeRefreshList;

  protected OutWarehousingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButtonView cbvSelectAll, LinearLayout llPromptView,
      LayoutRefreshListBinding includeRefreshList, TabBarView tabBarView,
      TextView tvBatchAbnormalOutWarehousing, TextView tvBatchOutWarehousing, TextView tvPrompt,
      TextView tvScreenTab, TextView tvSortTab, TextView tvTotalCount) {
    super(_bindingComponent, _root, _localFieldCount, tvBatchAbnormalOutWarehousing, tvTotalCount, tvScreenTab, includeRefreshList, tvBatchOutWarehousing, cbvSelectAll, tvSortTab, tabBarView);
    this.includeRefreshList = includeRefreshList;
    setContainedBinding(this.includeRefreshList);
  }
}
