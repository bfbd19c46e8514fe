/*
 * Binds the activity center screen to its views. The screen has a LinearLayout root holding a tab
 * bar and two row layouts, and it has no variables or observed fields. The public constructor maps
 * the view tree once and hands the views it finds to TabBarBinding4. It then marks the binding
 * dirty, and executeBindings, having nothing to push into views, only clears that flag.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

public class ActivityActivityCenterBinding extends TabBarBinding4 {
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  /**
   * Maps each tagged view id to its slot in the bindings array. Slot 0 is the root, so these ids
   * take slots 1 to 3, which is why mapBindings is asked for 4 slots.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tabBarView, 1);
    viewIdMap.put(R.id.llRegisteredAdvantageous, 2);
    viewIdMap.put(R.id.llReferralCommission, 3);
  }

  /**
   * Starts at -1 so every bit reads as dirty until the first executeBindings pass clears it.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  public ActivityActivityCenterBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View _root) {
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 4, includedLayouts, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    // Cleared under the lock so that an invalidateAll on another thread is never lost halfway
    // through a write.
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  private ActivityActivityCenterBinding(DataBindingComponent bindingComponent, View _root,
      Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not by index. For example, slot
    // 3 (the referral commission row) goes first.
    super(bindingComponent, _root, 0,
      (LinearLayout) bindings[3],
      (LinearLayout) bindings[2],
      (TabBarView) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
        return variableSet;
  }

}
