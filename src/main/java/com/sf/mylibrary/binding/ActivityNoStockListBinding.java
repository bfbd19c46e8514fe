/*
 * Binds the list of no-stock items: a tab bar, an included refresh list and a bottom bar with
 * select-all, abnormal delivery and out-of-stock actions. The refresh list binding is the single
 * observed local field. When it reports a whole-object change, this binding marks bit 0x1 dirty. A
 * binding pass clears the flags and runs the list's pending bindings. invalidateAll,
 * hasPendingBindings and the lifecycle owner are forwarded to the list.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

public class ActivityNoStockListBinding extends DetailSummaryBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    // The root in slot 0 includes layout_refresh_list into slot 1. Seven ids fill slots 2 to 8,
    // giving 9 slots.
    includedLayouts = new IncludedLayouts(9);
    includedLayouts.setIncludes(0, 
      new String[] {"layout_refresh_list"},
      new int[] {1},
      new int[] {R.layout.layout_refresh_list});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tabBarView, 2);
    viewIdMap.put(R.id.rlBottomView, 3);
    viewIdMap.put(R.id.llSelectAll, 4);
    viewIdMap.put(R.id.ivSelectAll, 5);
    viewIdMap.put(R.id.tvSelectAll, 6);
    viewIdMap.put(R.id.tvAbnormalDelivery, 7);
    viewIdMap.put(R.id.tvOutOfStock, 8);
  }

  /**
   * Bit 0x1 tracks the refresh list and 0x2 marks a full invalidation. Starting at -1 sets both.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  public ActivityNoStockListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View _root) {
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 9, includedLayouts, viewIdMap));
  }

  /**
   * Any field id other than VARIABLE_ALL leaves the flags untouched and returns false.
   */
  private boolean onChangeRefreshList(RefreshListBinding refreshList, int fieldId) {
    if (fieldId == com.sf.mylibrary.BindingVariables.VARIABLE_ALL) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroed before the child pass, so a change raised during it is kept for the next pass.
      this.dirtyFlags = 0;
    }
    executeBindingsOn(refreshList);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (refreshList.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The list child is invalidated as well, so clearing its bit here loses nothing.
        dirtyFlags = 0x2L;
    }
    refreshList.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the refresh list, is observed.
    switch (localFieldId) {
      case 0 :
        return onChangeRefreshList((RefreshListBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    refreshList.setLifecycleOwner(lifecycleOwner);
  }

  private ActivityNoStockListBinding(DataBindingComponent bindingComponent, View _root,
      Object[] bindings) {
    // The leading 1 is the observed local field count. The views follow the base parameter order,
    // e.g. select-all icon from slot 5 first and the select-all text from slot 6 last.
    super(bindingComponent, _root, 1
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[4]
        , (RefreshListBinding) bindings[1]
        , (RelativeLayout) bindings[3]
        , (TabBarView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as handled; no value is kept.
    boolean variableSet = true;
        return variableSet;
  }

}
