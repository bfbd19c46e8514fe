/*
 * Binds the dispatch manager screen, which embeds four included layouts: a blue title, a dispatch
 * tab strip, a refresh list and a bottom option bar. The screen also has a row of tab texts and a
 * select-all bar. Each included binding is tracked as one observed local field with its own dirty
 * bit. A change reported by any of them marks this binding dirty. executeBindings then clears the
 * flags and runs each child's pending bindings in turn. invalidateAll, hasPendingBindings and
 * setLifecycleOwner fan out to the four children in the same order as executeBindings.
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

import com.sf.mylibrary.R;

public class ActivityDispatchManagerBinding extends OrderDetailBinding2 {
  @Nullable
  private static final IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    // Slot 0 (the root) includes the title and tab layouts into slots 3 and 4. Slot 1 includes the
    // refresh list into slot 5, and slot 2 includes the bottom option bar into slot 6. Together
    // with the nine id slots 7 to 15, this makes 16 slots.
    includedLayouts = new IncludedLayouts(16);
    includedLayouts.setIncludes(0, 
      new String[] {"layout_title_blue", "layout_dispatch_tab"},
      new int[] {3, 4},
      new int[] {R.layout.layout_title_blue,
        R.layout.layout_dispatch_tab});
    includedLayouts.setIncludes(1, 
      new String[] {"layout_refresh_list"},
      new int[] {5},
      new int[] {R.layout.layout_refresh_list});
    includedLayouts.setIncludes(2, 
      new String[] {"layout_dispatch_bottom_option"},
      new int[] {6},
      new int[] {R.layout.layout_dispatch_bottom_option});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tvMyTab, 7);
    viewIdMap.put(R.id.tvAgentTab, 8);
    viewIdMap.put(R.id.tvScreenTab, 9);
    viewIdMap.put(R.id.tvBatchSelectTab, 10);
    viewIdMap.put(R.id.rlAllSelect, 11);
    viewIdMap.put(R.id.ivAllSelect, 12);
    viewIdMap.put(R.id.tvAllSelect, 13);
    viewIdMap.put(R.id.tvComplete, 14);
    viewIdMap.put(R.id.tvSelectNumber, 15);
  }

  /**
   * Bits 0x1, 0x2, 0x4 and 0x8 belong to the header, footer, status and title children, and 0x10
   * is the invalidate-all bit. The initial -1 sets all of them.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final LinearLayout tabLayout;

  public ActivityDispatchManagerBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View _root) {
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 16, includedLayouts, viewIdMap));
  }

  /**
   * Only a whole-object change (VARIABLE_ALL) of the title binding sets bit 0x8 and reports the
   * change as consumed. Any other field id returns false, and no rebind follows.
   */
  private boolean onChangeIncludedTitle(FourLabelBinding includedTitle, int fieldId) {
    if (fieldId == com.sf.mylibrary.BindingVariables.VARIABLE_ALL) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same rule for the refresh list header, which owns bit 0x1.
   */
  private boolean onChangeIncludedHeader(RefreshListBinding includedHeader, int fieldId) {
    if (fieldId == com.sf.mylibrary.BindingVariables.VARIABLE_ALL) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same rule for the tab strip footer, which owns bit 0x2.
   */
  private boolean onChangeIncludedFooter(FourTabBindingBase includedFooter, int fieldId) {
    if (fieldId == com.sf.mylibrary.BindingVariables.VARIABLE_ALL) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same rule for the title-bar status child, which owns bit 0x4.
   */
  private boolean onChangeIncludedStatus(IconLabelBinding includedStatus, int fieldId) {
    if (fieldId == com.sf.mylibrary.BindingVariables.VARIABLE_ALL) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are zeroed before the children run. A change that arrives during the pass therefore
    // sets a bit again and is picked up on the next pass, instead of being wiped out.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(includedStatus);
    executeBindingsOn(includedFooter);
    executeBindingsOn(includedHeader);
    executeBindingsOn(includedTitle);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked under the lock. Each child is then asked outside it, and the first
    // pending one short-circuits the rest.
    if (includedStatus.hasPendingBindings()) {
      return true;
    }
    if (includedFooter.hasPendingBindings()) {
      return true;
    }
    if (includedHeader.hasPendingBindings()) {
      return true;
    }
    if (includedTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x10 replaces any child bits. Each child is invalidated right after, so it
        // rebinds in full anyway.
        dirtyFlags = 0x10L;
    }
    includedStatus.invalidateAll();
    includedFooter.invalidateAll();
    includedHeader.invalidateAll();
    includedTitle.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 to 3 match the order of the dirty bits: header, footer, status, title. Any
    // other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedHeader((RefreshListBinding) object, fieldId);
      case 1 :
        return onChangeIncludedFooter((FourTabBindingBase) object, fieldId);
      case 2 :
        return onChangeIncludedStatus((IconLabelBinding) object, fieldId);
      case 3 :
        return onChangeIncludedTitle((FourLabelBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedStatus.setLifecycleOwner(lifecycleOwner);
    includedFooter.setLifecycleOwner(lifecycleOwner);
    includedHeader.setLifecycleOwner(lifecycleOwner);
    includedTitle.setLifecycleOwner(lifecycleOwner);
  }

  private ActivityDispatchManagerBinding(DataBindingComponent bindingComponent, View _root,
      Object[] bindings) {
    // The 4 tells the base binding how many observed local fields there are, one per included
    // child. Slot 6 (bottom option) is passed as the FourLabelBinding title and slot 3
    // (title_blue) as the IconLabelBinding status.
    super(bindingComponent, _root, 4
        , (FourLabelBinding) bindings[6]
        , (ImageView) bindings[12]
        , (LinearLayout) bindings[2]
        , (RefreshListBinding) bindings[5]
        , (RelativeLayout) bindings[11]
        , (FourTabBindingBase) bindings[4]
        , (IconLabelBinding) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[13]
        , (TextView) bindings[10]
        , (TextView) bindings[14]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[15]
        );
    this.contentLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 1 is the tab container that hosts the included refresh list. It is kept only here and
    // is not passed to the base class.
    this.tabLayout = (LinearLayout) bindings[1];
    this.tabLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing a value.
    boolean variableSet = true;
        return variableSet;
  }

}
