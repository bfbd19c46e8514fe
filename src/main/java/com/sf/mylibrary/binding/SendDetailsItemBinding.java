/*
 * Holds the ten child views of a list item layout after a single walk of the view tree, and keeps
 * one dirty flag so the binding framework can ask whether a pass is due. The public constructor
 * maps the views with mapBindings into an array sized by the id table. The private constructor
 * casts each slot to its field, untags the root and calls invalidateAll, which sets the flag and
 * requests a rebind. executeBindings does nothing but clear that flag, because the layout has no
 * variables to write into the views.
 */
package com.sf.mylibrary.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sf.mylibrary.R;

/**
 * Binds the adapter_send_details_item layout: the root at slot 0, 10 views found by id. It has no
 * variables or observed fields.
 */
public class SendDetailsItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ten ids fill slots 1 to 10 and the array needs 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentText, 1);
        sViewsWithIds.put(R.id.detailsView, 2);
        sViewsWithIds.put(R.id.expressIcon, 3);
        sViewsWithIds.put(R.id.mailNoText, 4);
        sViewsWithIds.put(R.id.noticeCountText, 5);
        sViewsWithIds.put(R.id.noticeTypeIcon, 6);
        sViewsWithIds.put(R.id.receiverText, 7);
        sViewsWithIds.put(R.id.sendStatusText, 8);
        sViewsWithIds.put(R.id.sendTimeText, 9);
        sViewsWithIds.put(R.id.takeCodeText, 10);
    }

    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView detailsView;
    @NonNull
    public final ImageView expressIcon;
    @NonNull
    public final TextView mailNoText;
    @NonNull
    public final TextView noticeCountText;
    @NonNull
    public final ImageView noticeTypeIcon;
    @NonNull
    public final TextView receiverText;
    @NonNull
    public final TextView sendStatusText;
    @NonNull
    public final TextView sendTimeText;
    @NonNull
    public final TextView takeCodeText;
    @NonNull
    private final View mboundView0;

    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true even before invalidateAll
     * runs. executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1L;

    public SendDetailsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root at slot 0 plus the ten ids. It must be larger than the highest slot in
        // sViewsWithIds, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SendDetailsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched. Each field below reads
        // the slot given in sViewsWithIds, so a renumbered id must be changed in both places.
        super(bindingComponent, root, 0);
        this.contentText = (TextView) bindings[1];
        this.detailsView = (TextView) bindings[2];
        this.expressIcon = (ImageView) bindings[3];
        this.mailNoText = (TextView) bindings[4];
        this.noticeCountText = (TextView) bindings[5];
        this.noticeTypeIcon = (ImageView) bindings[6];
        this.receiverText = (TextView) bindings[7];
        this.sendStatusText = (TextView) bindings[8];
        this.sendTimeText = (TextView) bindings[9];
        this.takeCodeText = (TextView) bindings[10];
        this.mboundView0 = (View) bindings[0];
        // Clears the root's tag after mapping. setRootTag then links the root back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this class uses. requestRebind then schedules
            // executeBindings.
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
        // Returns false for every field change, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
