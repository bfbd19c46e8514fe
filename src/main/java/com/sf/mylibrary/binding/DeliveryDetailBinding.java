/*
 * Binds a layout whose root LinearLayout holds a tab bar, an icon, text fields, a list, an
 * empty-data label and a button. The public constructor maps the view tree into an 11-slot array,
 * and the private one casts each slot to its view type and passes it up to
 * DeliveryDetailBaseBinding. Nothing is bound, so the dirty flag only tracks whether a rebind is
 * pending.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.R;

public class DeliveryDetailBinding extends DeliveryDetailBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 belongs to the root, so the ten ids take slots 1 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabBarView, 1);
    sViewsWithIds.put(R.id.ivIcon, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.tvStatus, 4);
    sViewsWithIds.put(R.id.tvContact, 5);
    sViewsWithIds.put(R.id.tvPhone, 6);
    sViewsWithIds.put(R.id.tvShelfNum, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.tvEmptyData, 9);
    sViewsWithIds.put(R.id.btnSendAgain, 10);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, with all bits set, so the binding reads as pending until executeBindings first
   * runs.
   */
  private long mDirtyFlags = -1L;

  public DeliveryDetailBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The length 11 is the top slot, 10, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  private DeliveryDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order, so the first one is slot
    // 10. A slot holding the wrong view type fails here with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.sf.business.utils.view.TabBarView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The value is not stored; every id returns true.
    return true;
  }
}
