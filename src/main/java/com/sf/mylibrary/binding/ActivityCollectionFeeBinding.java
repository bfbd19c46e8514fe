/*
 * Binds the collection fee screen to its views. The screen has a LinearLayout root with a tab bar,
 * a withdraw row, three text views and a RecyclerView, and it has no variables or observed fields.
 * The public constructor collects the seven views through mapBindings and passes the child views
 * to ListTabBinding2. It keeps the root itself and then invalidates, so a first, empty binding
 * pass is scheduled.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

public class ActivityCollectionFeeBinding extends ListTabBinding2 {
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  /**
   * Six ids fill slots 1 to 6 and the root takes slot 0, giving the 7 slots requested from
   * mapBindings.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tabBarView, 1);
    viewIdMap.put(R.id.llToWithdraw, 2);
    viewIdMap.put(R.id.tvCanWithdrawAmount, 3);
    viewIdMap.put(R.id.tvTime, 4);
    viewIdMap.put(R.id.tvSelect, 5);
    viewIdMap.put(R.id.recyclerView, 6);
  }

  /**
   * Initial value -1 sets every bit, so hasPendingBindings reports true until executeBindings has
   * run once.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  public ActivityCollectionFeeBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View _root) {
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 7, includedLayouts, viewIdMap));
  }

  @Override
  protected void executeBindings() {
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

  private ActivityCollectionFeeBinding(DataBindingComponent bindingComponent, View _root,
      Object[] bindings) {
    // Casts follow the base constructor's parameter order. For example, the RecyclerView from slot
    // 6 comes second and the time text from slot 4 comes last.
    super(bindingComponent, _root, 0,
      (LinearLayout) bindings[2],
      (RecyclerView) bindings[6],
      (TabBarView) bindings[1],
      (TextView) bindings[3],
      (TextView) bindings[5],
      (TextView) bindings[4]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    // Drops the plain tag that mapBindings used to recognise this view during mapping.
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
    // Accepts any variable id as handled without keeping the value.
    boolean variableSet = true;
        return variableSet;
  }

}
