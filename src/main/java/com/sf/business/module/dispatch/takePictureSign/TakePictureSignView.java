/*
 * Declares what the photo-sign presenter can push to its screen beyond the base view: the slot
 * list and the count label text.
 */
package com.sf.business.module.dispatch.takePictureSign;

import com.sf.business.module.data.UploadImageData;
import com.sf.frame.base.BaseView;

import java.util.List;

// 拍照签收视图界面
public interface TakePictureSignView extends BaseView {
    // 显示图片列表
    void showImages(List<UploadImageData> items); // 接收图片列表数据，展示图片

    void setCountText(String countText); // 设置计数文本
}
