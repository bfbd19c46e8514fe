/*
 * Presenter contract for the feedback screen: image slot actions, intent handling and submission
 * of the typed text.
 */
package com.sf.business.module.feedback;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class FeedbackPresenter extends BasePresenter<FeedbackView, FeedbackModel> {
    public abstract  void onImageAction(int type, int position);
    public abstract  void handleIntent(Intent intent);
    public abstract  void submit(String content);
}
