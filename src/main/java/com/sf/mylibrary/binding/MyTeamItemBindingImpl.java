/*
 * Concrete binding for the team item layout, with no variables and no observed fields. The public
 * constructor asks mapBindings for a two-slot array: the root goes in slot 0 and the custom item
 * view in slot 1. The private constructor passes slot 1 to ItemMyTeamBinding, tags the root and
 * marks itself dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under this object's lock: the flag is set to 1, tested for nonzero, then reset to 0.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sf.mylibrary.R;

/**
 * 布局绑定实现，按id映射布局中的控件
 */
public class MyTeamItemBindingImpl extends ItemMyTeamBinding  {

    // region    1.1变量设置
    // included layouts
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES =null;
    /**
     * Only one id is mapped, to slot 1; slot 0 is the root layout, which the private constructor
     * reads.
     */
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        //注意id对应是xml布局文件的id
        VIEW_IDS.put(R.id.civMyTeam, 1);
    }
    //根布局
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // endregion 1.1变量设置

    // region   1.2内部方法
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag under the lock lets hasPendingBindings see it as nonzero until
            // executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // endregion 1.2内部方法

    // region   1.3数据标认
    private long mDirtyFlags = -1;
    // endregion 1.3数据标认


    public MyTeamItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the array size, the root plus one mapped view; an id added to VIEW_IDS with a
        // higher slot needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private MyTeamItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which handles no field id.
        super(bindingComponent, root, 0
                , (com.sf.business.utils.view.CustomItemView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);//清除根布局的tag
        //在根视图tag中保存绑定实例
        setRootTag(root);
        invalidateAll();//根据所需变量，重置标识 执行所需操作
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    //region   1.4观察处理
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) { // 清除当前变量标认
            mDirtyFlags = 0;
        }
    }
    //endregion 1.4观察处理
}
