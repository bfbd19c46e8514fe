/*
 * Declares the viewer presenter's two entry points: reading the launch intent and reacting to page
 * changes.
 */
package com.sf.business.image;

import android.content.Intent;

import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BasePresenter;

/**
 * 大图显示页
 */
public abstract class ReadBigImagePresenter extends BasePresenter<ReadBigImageView, BaseExecutor>{

    abstract void bindIntent(Intent intent);

    abstract void onPageChanged(int i);
}
