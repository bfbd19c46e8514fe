package com.sf.business.module.personalCenter.myTeam.approvalDetails;

import com.sf.api.bean.userSystem.GetNetworkDetailsBean;
import com.sf.frame.base.BaseView;
import com.sf.greendao.entity.AddressAreaEntity;

import java.util.List;

/**
 * Callbacks driven by the presenter. updatePickerData refreshes the open address picker with a
 * newly loaded townList.
 */
public interface ApprovalDetailsView extends BaseView {

    void showAddressPicker(List<AddressAreaEntity> districtList, List<AddressAreaEntity> townList, GetNetworkDetailsBean bean);

    void showImage(int type, String path);

    void showDetails(GetNetworkDetailsBean networkDetails);

    void onSubmitSuccess();

    void updatePickerData(List<AddressAreaEntity> townList, GetNetworkDetailsBean networkDetails);
}
