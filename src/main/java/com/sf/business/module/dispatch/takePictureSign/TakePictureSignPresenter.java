/*
 * Declares the actions the photo-sign screen calls on its presenter: submit, image taps given by
 * action and position, and reading the launching intent.
 */
package com.sf.business.module.dispatch.takePictureSign;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class TakePictureSignPresenter extends BasePresenter<TakePictureSignView, TakePictureSignModel> {

    // 提交当前操作
    abstract void submit();

    // 处理图片操作
    abstract void onImageAction(int action, int position);

    // 从Intent初始化数据
    abstract void initFromIntent(Intent intent);

}
