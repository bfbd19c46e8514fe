/*
 * Lists what the collect presenter can show: loaded details, chosen pay mode, company, product,
 * fees, service tags, materials and goods text. It also opens the selection, cancel-reason and
 * goods-type dialogs, whose picks come back through the presenter's callbacks.
 */
package com.sf.business.module.collect;

import app.ui.dialog.ReasonItem;

import com.sf.api.bean.incomeOrder.CollectDetailsBean;
import com.sf.api.bean.incomeOrder.MaterialDetailBean;
import com.sf.api.bean.userSystem.SendGoodsTypeBean;
import com.sf.business.module.data.BaseSelectItemEntity;
import com.sf.business.module.data.SendReceivedData;
import com.sf.frame.base.BaseView;

import java.util.List;

/**
 * 揽件信息收集
 */
public interface CollectView extends BaseView {
    /**
     * 显示支付方式
     */
    void showPayMode(String payMode);

    /**
     * intoType is the entry type from the opening intent, defaulting to 1, and is passed together
     * with the details after a successful load.
     */
    void showCollectDetails(CollectDetailsBean details, int intoType);

    /**
     * 保价费用
     */
    void showValuationFee(String valuation);

    /**
     * 服务标签
     */
    void showServiceTags(String tags);

    /**
     * 设置是否为顺丰
     */
    void setSfExpress(boolean isSf);

    /**
     * 显示产品类型
     */
    void showProductName(String productName);

    /**
     * 显示包装材料
     */
    void showPackageMaterials(List<MaterialDetailBean> materialDetailList);

    /**
     * 显示取消原因
     */
    void showCancelReasonDialog(List<ReasonItem> reasons, String[] orderIds);

    /**
     * 显示物品信息
     */
    void showGoodsMsg(String goodsMsg);

    /**
     * 显示选择列表对话框
     * @param title:标题
     * @param hint:对话框标识
     * @param items:显示数据
     * @param search:是否需要搜索
     * @param attachment:数据反显所需
     */
    <T extends BaseSelectItemEntity> void showSelectDialog(String title, String hint, List<T> items, boolean search, SendReceivedData attachment);

    /**
     * 显示物流公司信息
     * @param isSf: 是否为顺丰
     * @param company: 要显示的文字
     */
    void showExpressCompany(boolean isSf, String company);

    /**
     * 选择物品类型
     */
    void showGoodsTypeDialog(SendReceivedData sendReceivedData, List<SendGoodsTypeBean> goodsTypes);
}
