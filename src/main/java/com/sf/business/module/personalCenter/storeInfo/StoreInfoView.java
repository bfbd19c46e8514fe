/*
 * Callbacks the store presenter uses to drive the screen: show the loaded record, open the area
 * picker, replace its towns after a district change, and show a newly uploaded photo.
 */
package com.sf.business.module.personalCenter.storeInfo;

import com.sf.api.bean.userSystem.NetworkBaseInfoByUserIdBean;
import com.sf.frame.base.BaseView;
import com.sf.greendao.entity.AddressAreaEntity;

import java.util.List;

/**
 * 门店信息
 **/
public interface StoreInfoView extends BaseView {

    /**
     * districtList and townList are the model's live lists, not copies.
     */
    void showAreaPicker(List<AddressAreaEntity> districtList, List<AddressAreaEntity> townList, NetworkBaseInfoByUserIdBean bean);

    /**
     * Used only after showAreaPicker has opened the picker, since town reloads start from within
     * it.
     */
    void refreshAreaPicker(List<AddressAreaEntity> townList, NetworkBaseInfoByUserIdBean bean);

    void showStoreInfo(NetworkBaseInfoByUserIdBean bean);

    void showStorePhoto(String localImageUrl);
}
