/*
 * Declares what the scan-to-store presenter reads from and writes to the form: the waybill, phone,
 * take-code and shelf fields, the company logo and express info line, and the rule and company
 * pickers. It also covers resetting the form, the confirm button state, waybill focus and the
 * keyboard. The activity implements each method with its bound views.
 */
package com.sf.business.module.enterWarehouse;

import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.business.scan.view.ScanView;

import java.util.List;

public interface EnterWarehouseView extends ScanView {

    void setWaybillNo(String waybillNo);

    String getTakeCode();

    void setTakeCode(String takeCode);

    void showTakeNumRules(List<TakeNumRuleEntity> takeNumRules);

    String getPhoneNumber();

    void setPhoneNumber(String phoneNumber);

    String getShelfName();

    void setShelfName(String shelfName);

    void setCompanyLogo(String logoUrl, String companyName);

    void setExpressInfo(boolean visible, String text);

    /**
     * When clearTakeCode is true the take code is cleared too.
     */
    void resetForm(boolean clearTakeCode);

    void showCompanyPicker(List<QueryExpressCompanyList> companyList, QueryExpressCompanyList selectedCompany);

    String getWaybillNo();

    /**
     * The text is set in both states; enable also decides whether the button can be tapped.
     */
    void setSubmitState(boolean enable, String text);

    void focusWaybillInput();

    void hideKeyboard();
}
