package com.sf.business.module.bigPostStation.expressDetails;

import com.sf.api.bean.sendOrder.QueryOperateRecord;
import com.sf.business.module.data.BaseSelectItemEntity;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseView;

import java.util.List;

/**
 * Implemented by ExpressDetailsActivity. The presenter also calls dialog and finish methods
 * inherited from BaseView.
 */
public interface ExpressDetailsView extends BaseView {
    /**
     * 显示快件数据
     */
    void showExpressInfo(ScanSignUiData uiData);

    /**
     * 操作记录
     *
     * @param records  记录列表
     */
    void showOperateRecords(List<QueryOperateRecord> records);

    /**
     * 选择对话框
     *
     * @param title 标题
     * @param itemType 选项类型
     * @param list     数据列表
     * @param search   是否显示搜索框
     * @param extra 额外信息
     */
    <T extends BaseSelectItemEntity> void showSelectDialog(String title, String itemType, List<T> list, boolean search, ScanSignUiData extra);
}
