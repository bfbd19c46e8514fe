/*
 * Runs the photo-sign flow. initFromIntent stores the record to sign and shows the slots. Picked
 * photo paths fill slots and refresh the count. submit uploads the photos and signs the record's
 * orders; on success it posts the order ids on the bus and closes the screen.
 */
package com.sf.business.module.dispatch.takePictureSign;

import app.common.KeyValue;
import app.common.RxBus;
import app.frame.error.ApiCallback;
import app.util.ImageUtil;

import android.content.Intent;

import com.sf.business.module.data.ScanSignUiData;

import java.util.List;

public class TakePictureSignPresenterImpl extends TakePictureSignPresenter {
    @Override
    void submit() {
        // getFilledCount ignores the trailing empty slot, so a screen holding only the add cell
        // cannot submit.
        if (getModel().getFilledCount() > 0) {
            uploadAndSign();
        } else {
            getView().showToast("请先拍照，再签收");
        }
    }

    @Override
    protected TakePictureSignModel createModel() {
        return new TakePictureSignModel();
    } // 创建并返回一个TakePictureSignModel实例

    // 初始化数据，将传递过来的签收数据设置到模型中
    @Override
    void initFromIntent(Intent intent) {
        // 获取从Intent传来的签收数据
        ScanSignUiData signData = (ScanSignUiData) intent.getSerializableExtra("intoData");

        // 将签收数据设置到模型中
        getModel().setSignData(signData);

        // 在视图中显示模型中的图片列表
        getView().showImages(getModel().getImages());
    }

    // 收到照片路径后调用，添加到模型并刷新显示
    @Override
    protected void onPhotosSelected(List<String> list) {
        for (String item : list) {
            getModel().addImage(item); // 将每张照片添加到模型中
        }
        getView().showImages(getModel().getImages()); // 显示图片列表
        // Example: two photos with a maximum of six show the count as (2/6).
        getView().setCountText(String.format("添加图片(%s/%s)", getModel().getFilledCount(), getModel().getMaxImages())); // 更新图片计数

    }

    // 处理图片操作，包括添加和删除操作
    @Override
    void onImageAction(int action, int position) {
        // Action 0 opens the image source options; any other action removes the slot at position
        // and refreshes the list and count.
        if (action == 0) {
            getView().showSelectDialog(ImageUtil.getImageOptions(), null); // 显示图片选择对话框
        } else {
            getModel().removeImage(position); // 删除指定位置的图片
            getView().showImages(getModel().getImages()); // 显示图片列表
            getView().setCountText(String.format("添加图片(%s/%s)", getModel().getFilledCount(), getModel().getMaxImages())); // 更新图片计数
        }
    }

    // 上传图片并提交签收操作
    private void uploadAndSign() {
        getView().showTipDialog("上传数据..."); // 显示上传数据的提示框

        // 获取签收数据中的订单ID列表
        String[] orderIds = getModel().toOrderIdArray(getModel().getSignData());

        // Signs with type 4 and the full slot list; orderIds are also handed to the callback so
        // onSuccess can read them through getData.
        getModel().submitSignByPhotos(orderIds, 4, getModel().getImages(), null, new ApiCallback<Boolean>(orderIds) {
            // 上传失败时的回调
            @Override
            protected void onFailure(int code, String message) {
                getView().dismissTipDialog(); // 关闭提示框
                getView().showWaitDialog(message); // 显示错误信息
            }

            // 上传成功时的回调
            @Override
            protected void onSuccess(Boolean result) {
                getView().dismissTipDialog(); // 关闭提示框
                getView().showToast("签收成功"); // 显示签收成功的提示
                getView().showMessage("签收成功"); // 显示签收成功的消息
                // getData returns the orderIds given to the callback, so listeners of
                // signInSuccess receive the signed order ids.
                RxBus.getInstance().post(new KeyValue("signInSuccess", getData())); // 发送签收成功的事件
                getView().onFinish(); // 关闭页面
            }
        });
    }
}
