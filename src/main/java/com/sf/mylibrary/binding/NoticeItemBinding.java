/*
 * Binds a notice-row layout with a root LinearLayout, two images and seven text views, with no
 * variables and no observed fields. mapBindings fills a ten-slot array, with the root in slot 0
 * and the id views in slots 1 to 9. The constructor hands all ten to the base class. mDirtyFlags
 * is the only state: all bits are set at first, it becomes 0x1 after invalidateAll and 0 after
 * executeBindings.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.R;

public class NoticeItemBinding extends NoticeItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvEsReceiver, 2);
        sViewsWithIds.put(R.id.tvTakeCode, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.ivChannelIcon, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.tvNoticeCount, 9);
    }

    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public NoticeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are needed: slot 0 for the root and slots 1 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NoticeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The arguments follow the base class's parameter order: bindings[6] (ivChannelIcon) is
        // first and bindings[1] (ivIcon) is second. A new view must therefore be added by slot
        // number in the static block and by position here.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5]);
        // rootLayout is the base class field. Its tag is cleared after mapping, and setRootTag
        // then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set and schedules a pass, so hasPendingBindings stays true until that
        // pass runs.
        invalidateAll();
    }

}
