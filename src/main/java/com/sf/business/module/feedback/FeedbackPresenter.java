package com.sf.business.module.feedback;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

/**
 * Actions the feedback screen forwards. They are implemented by FeedbackPresenterImpl.
 */
public abstract class FeedbackPresenter extends BasePresenter<FeedbackView, FeedbackModel> {
    abstract  void removeImage(int type, int position);
    abstract  void handleIntent(Intent intent);
    abstract  void submit(String content);
}
