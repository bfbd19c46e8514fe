/*
 * Concrete binding for the camera layout, with no variables and no observed fields. The public
 * constructor asks mapBindings for a five-slot array, with the root in slot 0 and slots 1 to 4
 * filled per VIEW_IDS. The private constructor casts those slots into CameraBinding's parameter
 * order, tags the root and marks itself dirty. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under this object's lock: the flag is set to 1, tested for
 * nonzero, then reset to 0. No view is changed along the way.
 */
package com.sf.mylibrary.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sf.mylibrary.R;

/**
 * 布局绑定实现，按id映射布局中的控件
 */
public class CameraBindingImpl extends CameraBinding  {

    // region    1.1变量设置
    // included layouts
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES =null;
    /**
     * Maps each layout id to its slot in the array that mapBindings returns; for example
     * R.id.ivBack lands in slot 2, which the private constructor passes as the back icon.
     */
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        //注意id对应是xml布局文件的id
        VIEW_IDS.put(R.id.surfaceView, 1);
        VIEW_IDS.put(R.id.ivBack, 2);
        VIEW_IDS.put(R.id.ivFlashlight, 3);
        VIEW_IDS.put(R.id.ivTakePicture, 4);
    }
    //根布局
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // endregion 1.1变量设置

    // region   1.2内部方法
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A nonzero flag is what hasPendingBindings reports, until executeBindings resets it.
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


    public CameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is one root slot plus four mapped ids, and it must exceed the largest slot
        // in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private CameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot, not by position: slots 2, 3, 4 and 1 give back, flashlight, capture
        // and surface.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.view.SurfaceView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
        // With nothing to bind, resetting the flag is the whole binding pass.
        synchronized(this) { // 清除当前变量标认
            mDirtyFlags = 0;
        }
    }
    //endregion 1.4观察处理
}
