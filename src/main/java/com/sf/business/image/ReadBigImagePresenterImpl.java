/*
 * Keeps the path list from the launch intent and turns page indices into one-based counters for
 * the view.
 */
package com.sf.business.image;

import android.content.Intent;

import com.sf.frame.base.BaseExecutor;

import java.util.List;

/**
 * 大图显示页
 */
public class ReadBigImagePresenterImpl extends ReadBigImagePresenter{

    private List<String> imagePaths;

    @Override
    void bindIntent(Intent intent) {
        // 获取传递过来的照片路径
        imagePaths = intent.getStringArrayListExtra("images");
        // 获取位置
        int position = intent.getIntExtra("position", 0);
        // 展示图片
        getView().showImages(imagePaths, position);
        // 显示页码提示
        onPageChanged(position);
    }

    @Override
    void onPageChanged(int i) {
        // The zero-based index plus one over the list size; for example, index 2 of 5 images shows
        // 3/5.
        getView().showPageIndicator((i + 1) + "/" + imagePaths.size());
    }

    @Override
    public BaseExecutor createModel() {
        return null;
    }
}
