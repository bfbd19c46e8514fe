/*
 * Callbacks the viewer presenter uses to show images and the page counter text.
 */
package com.sf.business.image;

import com.sf.frame.base.BaseView;

import java.util.List;

/**
 * 大图显示页
 */
public interface ReadBigImageView extends BaseView {

    void showImages(List<String> paths, int position);

    void showPageIndicator(String current);
}
