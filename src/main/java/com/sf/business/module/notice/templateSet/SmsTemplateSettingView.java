package com.sf.business.module.notice.templateSet;

import com.sf.api.bean.userSystem.QueryTemplateBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface SmsTemplateSettingView extends BaseView {
    /**
     * defaultSmsCode is the SMS code of the template currently set for this type, to preselect. It
     * is null when the launching intent had no intoData.
     */
    void showTemplates(List<QueryTemplateBean> beans, String defaultSmsCode);
}
