package com.sf.business.module.dispatch.send.replaceSign;

import com.sf.api.bean.userSystem.InsteadInfoBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface ReplaceSignView extends BaseView {


    /**
     * tagType is handed to the add dialog. It comes from the clicked placeholder's type.
     */
    void showTagDialog(int tagType);

    void showTypeOneList(List<InsteadInfoBean> items);

    void setAdapterEditable(boolean editable);

    /**
     * selected sets the selected state, isEnable sets enabled, and msg becomes the label that
     * drives handleAction.
     */
    void setConfirmButton(boolean selected,boolean isEnable, String msg);

    void showTypeTwoList(List<InsteadInfoBean> data);

    void dismissTagDialog();

    void setEditButton(boolean selected,String msg);
}
