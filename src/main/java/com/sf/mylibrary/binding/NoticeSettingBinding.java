/*
 * Connects nine views of a list screen to the fields of CustomItemListBaseBinding, among them two
 * custom items, a header, a list and a tab bar. mapBindings collects the root and the ids in
 * sViewsWithIds into a 10-slot array. The private constructor casts slots 1 to 9 in order and
 * passes them to the superclass. No data flows into the views: invalidateAll only marks the
 * binding dirty and requests a rebind, and executeBindings only clears the mark.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.utils.view.CustomItemView;
import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_enter_warehousing_list layout: the root at slot 0, 9 views found by id. It has
 * no variables or observed fields.
 */
public class NoticeSettingBinding extends CustomItemListBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must hold CustomItemView and slot 6 a TabBarView; a view of another class
        // under those ids makes the cast in the constructor throw.
        sViewsWithIds.put(R.id.firstItem, 1);
        sViewsWithIds.put(R.id.secondItem, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.recyclerList, 5);
        sViewsWithIds.put(R.id.tabBar, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.subText, 8);
        sViewsWithIds.put(R.id.actionText, 9);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public NoticeSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NoticeSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomItemView) bindings[1]
            , (CustomItemView) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (TabBarView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // Slot 0 is the root itself; its layout tag is cleared, and setRootTag stores this binding
        // on it.
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing, so callers cannot tell a known variable from an
        // unknown one.
        return true;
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
    }
}
