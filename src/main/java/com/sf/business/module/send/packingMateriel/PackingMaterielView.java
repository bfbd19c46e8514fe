/*
 * The calls the packing-material presenter uses to update the list and its paging control.
 */
package com.sf.business.module.send.packingMateriel;

import com.sf.api.bean.incomeOrder.MaterialDetailBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface PackingMaterielView extends BaseView {
    void notifyDataChanged();

    void showMaterials(List<MaterialDetailBean> beans);

    void setLoadMoreEnabled(boolean enabled);

    void finishLoadMore();
}
