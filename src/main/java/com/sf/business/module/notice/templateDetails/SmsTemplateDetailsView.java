/*
 * Callbacks the template presenter uses to set the default switch, show loaded content and
 * previews, and close with a result.
 */
package com.sf.business.module.notice.templateDetails;

import com.sf.api.bean.userSystem.SmsTemplateContent;
import com.sf.api.bean.userSystem.SmsTemplateRefreshContent;
import com.sf.frame.base.BaseView;

public interface SmsTemplateDetailsView extends BaseView {
    void setDefaultChecked(Boolean checked);

    void showTemplate(SmsTemplateContent content);

    void finishWithResult();

    void showPreview(SmsTemplateRefreshContent content);
}
