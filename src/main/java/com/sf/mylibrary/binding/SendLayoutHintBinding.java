/*
 * Finds the five hint and title views of a template screen in one walk of the view tree and hands
 * them to SendLayoutHintBindingBase in the order that class expects. The public constructor maps
 * the views. The private one casts slots 1 to 5, passes them up, untags and registers the root,
 * then calls invalidateAll. Because the layout has no variables, executeBindings only resets the
 * dirty flag.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sf.business.utils.view.TabBarView;
import com.sf.mylibrary.R;

/**
 * Binds the activity_notice_template layout: the root at slot 0, 5 views found by id. It has no
 * variables or observed fields.
 */
public class SendLayoutHintBinding extends SendLayoutHintBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers decide which array entry each cast below reads. Slot 3 is the
        // TabBarView and the other four are TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvReminderSmsHint, 1);
        sViewsWithIds.put(R.id.tvReminderVoiceHint, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.tvWarehouseSmsHint, 4);
        sViewsWithIds.put(R.id.tvWarehouseVoiceHint, 5);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public SendLayoutHintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root at slot 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SendLayoutHintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor. Slots 1, 2, 3, 4 and 5 become
        // reminderSmsHint, reminderVoiceHint, titleBar, warehouseSmsHint and warehouseVoiceHint.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TabBarView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 0x1 makes hasPendingBindings true until executeBindings clears
            // it.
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
        // Accepts any id and value without storing anything, and returns true.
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
