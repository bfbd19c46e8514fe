/*
 * Operations the pick-up presenter uses to read and fill the form: the waybill and phone fields,
 * the address row, the company display and picker dialog, the confirm button state, and a full
 * clear.
 */
package com.sf.business.module.scanPickUp;

import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.scan.view.ScanView;

import java.util.List;

public interface PickUpView extends ScanView {

    void setPhone(String phone);

    String getWaybillNo();

    void setConfirmButton(boolean enable, String conirm);

    void showCompanyDialog(List<QueryExpressCompanyList> companyList, QueryExpressCompanyList selectedCompany);

    void setAddress(boolean visible, String address);

    void clear();

    void setWaybillNo(String waybillNo);

    String getPhone();

    void showCompanyInfo(String url,String text);

}
