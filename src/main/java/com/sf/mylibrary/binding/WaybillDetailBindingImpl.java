/*
 * Concrete binding for the waybill detail layout that maps fourteen views and two included
 * layouts, a title bar and a profile header, and keeps them in step with this binding. Both
 * includes are observed local fields, and a change in either sets its own bit in mDirtyFlags
 * through onFieldChange. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * each act on this binding and then make the matching call on both includes. That way the children
 * are invalidated, checked, executed and given a lifecycle owner together with the parent.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sf.mylibrary.BindingVariables;
import com.sf.mylibrary.R;

/**
 * 布局绑定实现，按id映射布局中的控件，并管理包含的子布局
 */
public class WaybillDetailBindingImpl extends WaybillDetailBinding  {

    // region    1.1变量设置
    // included layouts
    @Nullable
    // 包含的子布局
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
    /**
     * The static block first registers the two includes on the root, index 0, at slots 1 and 2. It
     * then maps the other ids to slots 3 to 16, so each slot from 1 to 16 is used exactly once.
     */
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        //包含的子布局
        INCLUDES.setIncludes(0,
                new String[]{"layout_title", "layout_transfer_operation_view"},
                new int[]{1, 2},
                new int[]{com.sf.mylibrary.R.layout.layout_title , com.sf.mylibrary.R.layout.layout_transfer_operation_view });
        //注意id对应是xml布局文件的id
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.ivCompanyIcon, 3);
        VIEW_IDS.put(R.id.tvCompanyName, 4);
        VIEW_IDS.put(R.id.etWaybill, 5);
        VIEW_IDS.put(R.id.tvNetworkNameTag, 6);
        VIEW_IDS.put(R.id.tvNetworkName, 7);
        VIEW_IDS.put(R.id.ivNetworkNameModify, 8);
        VIEW_IDS.put(R.id.tvDriverNameTag, 9);
        VIEW_IDS.put(R.id.tvDriverName, 10);
        VIEW_IDS.put(R.id.ivDriverNameModify, 11);
        VIEW_IDS.put(R.id.tvReceiptNameTag, 12);
        VIEW_IDS.put(R.id.tvReceiptName, 13);
        VIEW_IDS.put(R.id.tvStatus, 14);
        VIEW_IDS.put(R.id.tvCall, 15);
        VIEW_IDS.put(R.id.rlvRecordList, 16);
    }
    //根布局
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // endregion 1.1变量设置

    // region   1.2内部方法
    @Override
    public void invalidateAll() {
        // The 4 is a separate bit from the 1 and 2 that include changes set; executeBindings
        // clears all three together.
        synchronized(this) {
            // 必须重写 包含视图的相关操作
            mDirtyFlags = 4;
        }
        // Invalidating both includes as well marks their own views for rebinding, and the parent's
        // executeBindings later runs them.
        includeTitle.invalidateAll();
        includeTransferOperation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // 包含的可绑定对象是否有改变
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeTransferOperation.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    // endregion 1.2内部方法

    // region   1.3数据标认
    private long mDirtyFlags = -1;
    // endregion 1.3数据标认

    public WaybillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 布局中需绑定的控件数，用于构造Object[] bindings
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
    }
    /**
     * The public constructor asks mapBindings for 17 slots, the root plus slots 1 to 16. The 2
     * passed to super is the local field count, one per include, matching localFieldId 0 and 1 in
     * onFieldChange. Casts follow the parent's parameter order, not slot order: slot 2, the
     * profile header, comes first and slot 1, the title, comes seventh.
     */
    private WaybillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.sf.mylibrary.binding.ProfileHeaderBinding) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (com.sf.mylibrary.binding.LayoutTitleBinding) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        //清除根布局的tag，在根视图tag中保存绑定实例
        setRootTag(root);
        // invalidateAll here also invalidates both includes and schedules the first rebind.
        invalidateAll();//根据所需变量，重置标识 执行所需操作
    }

    /**
     * Handles a change reported by the profile header include. Only fieldId VARIABLE_ALL, 0, sets
     * bit 1 and returns true so a rebind follows; any other field id returns false and leaves the
     * flags alone.
     */
    private boolean onTransferViewChanged(com.sf.mylibrary.binding.ProfileHeaderBinding transferView, int fieldId) {
        if (fieldId == BindingVariables.VARIABLE_ALL) {
            synchronized(this) {
                mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for the title include, but it sets bit 2: fieldId 0 turns flags of 0 into 2, while
     * fieldId 5 leaves them unchanged.
     */
    private boolean onLayoutTitleChanged(com.sf.mylibrary.binding.LayoutTitleBinding layoutTitle, int fieldId) {
        if (fieldId == BindingVariables.VARIABLE_ALL) {
            synchronized(this) {
                mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include, 0 for the profile header and 1 for the title; any other
        // id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                // 每个包含布局什么类型就转化成什么类型
                return onTransferViewChanged((com.sf.mylibrary.binding.ProfileHeaderBinding) object, fieldId);
            case 1 :
                // 每个包含布局什么类型就转化成什么类型
                return onLayoutTitleChanged((com.sf.mylibrary.binding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }

    //region   1.5观察处理
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every variable id gets true.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit, whether set by invalidateAll or by either include, before the includes
        // run.
        synchronized(this) { // 清除当前变量标认
            mDirtyFlags = 0;
        }
        // 包含的 include绑定executePendingBindings
        com.sf.mylibrary.binding.LayoutTitleBinding.executeBindingsOn(includeTitle);
        // Both includes run inside the parent's pass, the title first and then the profile header,
        // rather than on their own schedule.
        com.sf.mylibrary.binding.ProfileHeaderBinding.executeBindingsOn(includeTransferOperation);
    }
    //endregion 1.5观察处理

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding, once super has recorded it.
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeTransferOperation.setLifecycleOwner(lifecycleOwner);
    }
}
