/*
 * Contract the approval screen calls into. parseIntent runs once during setup and starts the load,
 * and the area methods serve the address picker. setPhotoType must come before each photo pick.
 * Approval also takes the result string, "1" or "2".
 */
package com.sf.business.module.personalCenter.myTeam.approvalDetails;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class ApprovalDetailsPresenter extends BasePresenter<ApprovalDetailsView, ApprovalDetailsModel> {

    abstract void loadTowns(Integer districtCode);

    public abstract void setAreaInfo(String districtName, String townName, Integer districtCode, Integer townCode);

    public abstract void setPhotoType(int photoType);

    abstract void loadAddressData();

    abstract void saveDetails(String contact, String address, String networkName, String networkProxyNo, String networkJobNo, String serviceAreaType);

    abstract void approveDetails(String contact, String address, String networkName, String networkProxyNo, String networkJobNo, String serviceAreaType, String result);

    abstract void parseIntent(Intent intent);
}
