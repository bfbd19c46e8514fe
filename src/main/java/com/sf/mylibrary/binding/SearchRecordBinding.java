/*
 * Maps a 21-slot array onto EditTextRelativeBaseBinding, where two copies of the same list layout
 * sit beside two near-parallel sets of views. The two includes, held by the superclass as
 * bottomTwo and layoutList, are the only children this class drives. Invalidation, pending checks,
 * the lifecycle owner and execution are each forwarded to both, bottomTwo first.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_send_details layout: the root at slot 0, 18 views found by id and 2 included
 * layouts. It has no variables or observed fields.
 */
public class SearchRecordBinding extends EditTextRelativeBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both includes use layout_refresh_list, at slots 3 and 13, and each gets its own slot and
        // binding instance.
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(0,
            new String[] {"layout_refresh_list", "layout_refresh_list"},
            new int[] {3, 13},
            new int[] {R.layout.layout_refresh_list, R.layout.layout_refresh_list});
        // Eighteen ids fill slots 1, 2, 4 to 12 and 14 to 20, skipping the two include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputText, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.firstLayout, 4);
        sViewsWithIds.put(R.id.secondLayout, 5);
        sViewsWithIds.put(R.id.thirdLayout, 6);
        sViewsWithIds.put(R.id.tabBar, 7);
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.subText, 9);
        sViewsWithIds.put(R.id.actionText, 10);
        sViewsWithIds.put(R.id.etSearch, 11);
        sViewsWithIds.put(R.id.ivSearch, 12);
        sViewsWithIds.put(R.id.rlSendChannel, 14);
        sViewsWithIds.put(R.id.rlSendStatus, 15);
        sViewsWithIds.put(R.id.rlSendTime, 16);
        sViewsWithIds.put(R.id.titleBar, 17);
        sViewsWithIds.put(R.id.tvSendChannel, 18);
        sViewsWithIds.put(R.id.tvSendStatus, 19);
        sViewsWithIds.put(R.id.tvSendTime, 20);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public SearchRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private SearchRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two includes. Slots 1 to 10 and 11 to 20 repeat
        // the same type pattern: EditText, ImageView, RefreshListBinding, three RelativeLayouts,
        // TabBarView and three TextViews. A misnumbered slot can therefore still compile yet land
        // in the wrong superclass field.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (RefreshListBinding) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TabBarView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (EditText) bindings[11]
            , (ImageView) bindings[12]
            , (RefreshListBinding) bindings[13]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[16]
            , (TabBarView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 << 2 = 0x4, the bit above both field bits; any nonzero value keeps
            // hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x4L;
        }
        // Both includes are marked dirty before the single rebind request.
        bottomTwo.invalidateAll();
        layoutList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The two includes are asked only after this binding's own flags prove clean.
        if (bottomTwo.hasPendingBindings()) {
            return true;
        }
        if (layoutList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores any variable id and value and always reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomTwo.setLifecycleOwner(lifecycleOwner);
        layoutList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears the flags, then runs each include's pending pass, bottomTwo before layoutList.
        executeBindingsOn(bottomTwo);
        executeBindingsOn(layoutList);
    }
}
