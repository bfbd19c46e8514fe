/*
 * Base presenter that pairs a view with a model: attachView stores the view and builds the model
 * through createModel, detachView clears only the view, and stopTasks and onDestroyView forward to
 * the model. It also runs a shared photo flow, in which onPopupItemClick or takePhoto launch the
 * camera with request code 50 or a gallery picker with code 51, and handleActivityResult turns the
 * matching result into paths for onPhotoPath and onPhotosSelected. Event-bus delivery is opt-in:
 * subscribeEvents routes each KeyValue to onEvent until unsubscribeEvents disposes it.
 */
package com.sf.frame.base;

import app.util.DateUtil;
import app.util.FileUtil;
import app.lib.business.util.ImageEngine;
import app.util.ImageUtil;
import app.ui.dialog.NameCodePair;
import app.common.KeyValue;
import app.common.RxBus;
import app.common.RxUtils;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sf.mylibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 基本presenter类
 */

public abstract class BasePresenter<V extends BaseView, M extends BaseExecutor> {
    /**
     * Null until attachView and again after detachView; the photo methods call getView() without
     * checking, so they need an attached view.
     */
    private V view;
    private M model;
    private io.reactivex.disposables.Disposable disposable;

    protected void attachView(@NonNull V view) {
        this.view = view;
        model = createModel();
    }

    protected void detachView() {
        this.view = null;
    }

    protected abstract M createModel();


    protected void onEvent(KeyValue keyValue) {

    }

    /**
     * 模型层
     *
     * @return
     */
    public M getModel() {
        return model;
    }

    /**
     * 视图层
     *
     * @return
     */
    public V getView() {
        return view;
    }

    public void onViewResume() {

    }

    public void onActionClick(String action, Object value) {

    }

    public void onCustomAction(String action, Object value) {

    }

    protected void onPhotoPath(String path) {

    }

    /**
     * Set just before the camera launch with code 50 and read back when that result arrives, so it
     * must survive the round trip to the camera app.
     */
    private String photoPath;

    /**
     * 弹框点击事件
     */
    @CallSuper
    public void onPopupItemClick(NameCodePair selectedItem, Integer maxSelectNum) {
        //默认最多选择6张图片
        if (maxSelectNum == null) {
            // Example: showSelectDialog(items, null) lets the gallery pick up to 6 images; a
            // non-null limit passes through unchanged and the camera branch ignores it.
            maxSelectNum = 6;
        }
        // Matched on the item's code, not its label; any other code does nothing.
        if ("拍照".equals(selectedItem.code)) {//拍照
            photoPath = FileUtil.getSignDir() + "/" + DateUtil
                    .formatNow("yyyy_MM_dd_HH_mm_ss") + ".jpeg";
            getView().launchForResult(50, ImageUtil
                    .createCameraIntent(getView().getContext(), photoPath));

        } else if ("相册选择".equals(selectedItem.code)) {//图片选择
            // The view's context must be an Activity for this cast; picks come back through
            // handleActivityResult with code 51.
            PictureSelector.create((Activity) getView().
                    getContext()).openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .imageSpanCount(3)// 每行显示个数
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .isCamera(false)
                    .imageEngine(ImageEngine.getInstance())// 外部传入图片加载引擎
                    .forResult(51);
        }
    }

    protected void onPhotosSelected(List<String> photos) {

    }

    /**
     * activity 返回结果返回到这里
     */
    @CallSuper
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK are ignored, as are request codes other than 50 and 51.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 50) {//拍照
                onPhotoPath(photoPath);
                List<String> photos = new ArrayList<>(1);
                photos.add(photoPath);
                onPhotosSelected(photos);
            } else if (requestCode == 51) {//图片选择
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // Only the first picked item goes to onPhotoPath, while every item, resolved
                // through FileUtil.resolvePath, goes to onPhotosSelected in list order.
                LocalMedia media = result.get(0);
                onPhotoPath(FileUtil
                        .resolvePath(media.getPath(), getView().getContext()));
                List<String> photos = new ArrayList<>(result.size());
                for (LocalMedia _media : result) {
                    photos.add(FileUtil
                            .resolvePath(_media.getPath(), getView().getContext()));
                }
                onPhotosSelected(photos);
            }
        }
    }

    /**
     * Model cleanup runs before the event subscription is disposed.
     */
    public void onDestroyView() {
        if (model != null) {
            model.onDestroy();
        }
        unsubscribeEvents();
    }

    public void stopTasks() {
        if (model != null) {
            model.stopExecuteTask();
        }
    }

    /**
     * Same camera launch as the "拍照" menu branch, without going through a menu.
     */
    public void takePhoto() {
        photoPath = FileUtil.getSignDir() + "/" + DateUtil
                .formatNow("yyyy_MM_dd_HH_mm_ss") + ".jpeg";
        getView().launchForResult(50, ImageUtil
                .createCameraIntent(getView().getContext(), photoPath));
    }

    protected void subscribeEvents() {
        // Registers only when disposable is null or isDisposed() returns true. Otherwise the existing
        // subscription is kept.
        if (disposable == null || disposable.isDisposed()) {
            disposable = RxBus.getInstance().register(new RxBus.RxSubscriber() {
                @Override
                protected void onSuccess(KeyValue keyValue) throws Exception {
                    BasePresenter.this.onEvent(keyValue);
                }
            });
        }
    }

    protected void unsubscribeEvents() {
        RxUtils.dispose(disposable);
    }
}
