/*
 * Callbacks the feedback presenter uses to redraw the image grid and report a successful
 * submission.
 */
package com.sf.business.module.feedback;

import com.sf.business.module.data.UploadImageData;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface FeedbackView  extends BaseView {
    void showImages(List<UploadImageData> images);
    void showSubmitSuccess();
}
