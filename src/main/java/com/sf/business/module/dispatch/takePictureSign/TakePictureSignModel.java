/*
 * Keeps the photo slots and the record being signed for the photo-sign screen. The slot list is
 * kept with a trailing empty slot that serves as the add cell until six photos fill it. addImage,
 * removeImage and getFilledCount all rely on that shape.
 */
package com.sf.business.module.dispatch.takePictureSign;

import app.common.CollectionUtils;
import app.scan.sign.flow.SignFlowModel;

import android.text.TextUtils;

import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.data.UploadImageData;

import java.util.ArrayList;
import java.util.List;

public class TakePictureSignModel extends SignFlowModel {
    private List<UploadImageData> images = new ArrayList<>(); // 存储上传图片的数据列表
    private int maxImages = 6; // 最大允许上传图片的数量
    private ScanSignUiData signData; // 签收的数据

    // 添加上传的图片文件路径
    public void addImage(String filePath) {
        // 获取最后一个图片数据并设置其图片路径
        images.get(images.size() - 1).filePath = filePath;

        // 如果图片数量小于最大限制，则添加一个新的图片数据
        if (images.size() < getMaxImages()) {
            images.add(new UploadImageData());
        }
    }

    // 获取签收数据
    public ScanSignUiData getSignData() {
        return signData;
    }

    // 获取已填充的图片数量
    public int getFilledCount() {
        int size = 0;

        // 判断图片列表是否为空
        if (!CollectionUtils.isCollectionEmpty(images)) {
            size = images.size();

            // 如果最后一个图片的路径为空，则减去该空图片
            if (TextUtils.isEmpty(images.get(size - 1).filePath)) {
                size = size - 1;
            }
        }

        return size;
    }

    // 获取最大上传图片数量
    public int getMaxImages() {
        return maxImages;
    }

    // 获取图片数据列表
    public List<UploadImageData> getImages() {
        // 如果图片数据列表为空，则初始化一个空图片数据
        if (images.size() == 0) {
            images.add(new UploadImageData());
        }

        return images;
    }

    // 移除指定位置的图片数据
    public void removeImage(int position) {
        // 移除指定位置的图片数据
        images.remove(position);

        // 如果图片数据列表大于0，并且最后一个图片有路径，则添加一个新的空图片
        if (images.size() > 0 && !TextUtils.isEmpty(images.get(images.size() - 1).filePath)) {
            images.add(new UploadImageData());
        }
    }

    // 设置签收数据
    public void setSignData(ScanSignUiData data) {
        this.signData = data;
    }
}
