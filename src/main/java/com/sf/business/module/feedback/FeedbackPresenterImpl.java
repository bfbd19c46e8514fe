/*
 * Connects the feedback view to FeedbackModel. It redraws the image grid after each change to the
 * model's list, and wraps submission in a progress dialog that both outcomes dismiss.
 */
package com.sf.business.module.feedback;

import app.frame.error.ApiCallback;
import app.util.ImageUtil;

import android.content.Intent;

import java.util.List;

public class FeedbackPresenterImpl extends FeedbackPresenter {
    @Override
    protected void onPhotosSelected(List<String> images) {
        super.onPhotosSelected(images);
        // Each path fills the current placeholder in turn through addImage.
        for (String image : images) {
            getModel().addImage(image);
        }
        getView().showImages(getModel().getImages());
    }

    @Override
    public void onImageAction(int type, int position) {
        // Type 0 opens the image source chooser; any other type removes the slot at position.
        if (type == 0) {
            getView().showSelectDialog(ImageUtil.getImageOptions(), null);
        } else {
            getModel().removeImageAt(position);
            getView().showImages(getModel().getImages());
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        getView().showImages(getModel().getImages());
    }

    @Override
    public void submit(String content) {
        getView().showTipDialog("提交中...");
        // The model's live slot list is passed; slots without a file are filtered out inside the
        // model before upload.
        getModel().submitFeedback(content, getModel().getImages(), new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().showToast(msg);
                getView().dismissTipDialog();
            }

            @Override
            protected void onSuccess(Boolean result) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("反馈成功");
                getView().showSubmitSuccess();
            }
        });
    }

    @Override
    protected FeedbackModel createModel() {
        return new FeedbackModel();
    }
}
