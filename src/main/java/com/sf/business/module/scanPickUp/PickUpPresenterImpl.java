/*
 * Drives the pick-up screen. It merges camera scans and typed input into one working waybill and
 * phone, looks the waybill up and fills the form. It uploads once a waybill, a valid phone and a
 * company are present. The scanInfo field is that working record: scans and typed numbers write
 * into it, loadWaybillData reads it, and resetState empties it before decoding restarts. Each of
 * the three network calls shows a tip dialog first and dismisses it in both callbacks.
 */
package com.sf.business.module.scanPickUp;

import android.content.Intent;
import android.text.TextUtils;

import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseResult;
import com.sf.mylibrary.R;

import java.util.List;

import app.scan.DecodeResult;
import app.util.ExpressLogos;
import app.util.Validators;
import app.frame.error.ApiCallback;
import app.common.CollectionUtils;
import app.common.LogUtils;

public class PickUpPresenterImpl extends PickUpPresenterBase {

    /**
     * Created once and changed in place. Both callers of loadWaybillData pass this same object.
     */
    private DecodeResult scanInfo = new DecodeResult();

    private void updateConfirmButton() {
        String waybillNo = getView().getWaybillNo();
        String phone = getView().getPhone();
        if (TextUtils.isEmpty(waybillNo) && !Validators.isPhoneOrTel(phone)) {
            getView().setConfirmButton(false, "确认");
        } else {
            getView().setConfirmButton(true, "确认");
        }
    }

    /**
     * Both scan fields are cleared, so onScanned's empty-barcode check treats the next barcode as
     * a new waybill. Decoding is then triggered again.
     */
    private void resetState() {
        scanInfo.barcode = null;
        scanInfo.phone = null;
        getView().clear();
        getView().setConfirmButton(false, "确认入仓");
        getView().triggerDecode();
    }

    private void loadWaybillData(DecodeResult scanInfo) {
        getView().showTipDialog("获取数据...");
        getModel().queryWaybillInfo(scanInfo.barcode, new ApiCallback<ScanSignUiData>(scanInfo) {
            @Override
            protected void onFailure(int errorCode, String errorMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showToast(errorMsg);
                // A failed lookup discards the whole record, including a typed waybill number, and
                // scanning restarts.
                resetState();
            }

            @Override
            protected void onSuccess(ScanSignUiData signUiData) throws Exception {
                getView().dismissTipDialog();
                getView().setWaybillNo(PickUpPresenterImpl.this.scanInfo.barcode);
                if (!TextUtils.isEmpty(signUiData.address)) {
                    getView().setAddress(true, signUiData.address);
                } else {
                    getView().setAddress(false, "");
                }
                if (getModel().getSelectedCompany() != null) {
                    // The company was filled in by the model's map step. -1 is passed as the
                    // position because no dialog row was picked.
                    selectCompany(getModel().getSelectedCompany(), -1);
                }
                // A phone from the lookup overwrites a scanned one. Whichever phone is used,
                // decoding is paused once it is in the field.
                if (!TextUtils.isEmpty(signUiData.tel)) {
                    PickUpPresenterImpl.this.scanInfo.phone = signUiData.tel;
                    getView().setPhone(signUiData.tel);
                    getView().pauseDecode();
                } else if (!TextUtils.isEmpty(PickUpPresenterImpl.this.scanInfo.phone)) {
                    getView().setPhone(PickUpPresenterImpl.this.scanInfo.phone);
                    getView().pauseDecode();
                }
                updateConfirmButton();
            }
        });
    }

    @Override
    void onIntentReceived(Intent intent) {
        getModel().setNetworkId(intent.getStringExtra("networkId"));
    }

    @Override
    void onCompanySelect() {
        // The list is fetched only while nothing is cached. After queryCompanyList succeeds, the
        // model keeps the list and later taps open the dialog straight away.
        if (CollectionUtils.isCollectionEmpty(getModel().getCompanyList())) {
            loadCompanyList();
        } else {
            getView().showCompanyDialog(getModel().getCompanyList(), getModel().getSelectedCompany());
        }
    }

    @Override
    void submit(String waybillNo, String phone) {
        // The checks run in order: waybill, then phone, then company. Only the first one that
        // fails is reported.
        if (TextUtils.isEmpty(waybillNo)) {
            getView().showToast("请扫描或输入运单号");
            return;
        } else if (!Validators.isPhoneOrTel(phone)) {
            getView().showToast("请扫描或填写正确的手机或电话号码");
            return;
        } else if (getModel().getSelectedCompany() == null) {
            getView().showToast("物流公司不能为空，请选择");
            return;
        }
        getView().showTipDialog("提交数据...");
        getModel().saveWaybill(waybillNo, phone, new ApiCallback<BaseResult<Object>>(waybillNo) {
            @Override
            protected void onFailure(int errorCode, String errorMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showToast(errorMsg);
            }

            @Override
            protected void onSuccess(BaseResult<Object> objectBaseResult) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("拣单成功");
                resetState();
                getView().showMessage("入库成功");
            }
        });
    }

    @Override
    void onWaybillInput(String waybillNo) {
        // Input shorter than 8 characters is rejected with a toast. For example, a 7-character
        // entry never reaches the lookup.
        if (waybillNo.length() < 8) {
            getView().showToast("请输入正确的运单号");
            return;
        }
        // Entering the current waybill again, as when focus leaves the field with no edits, does
        // not repeat the lookup.
        if (!TextUtils.isEmpty(scanInfo.barcode) && waybillNo.equals(scanInfo.barcode)) {
            return;
        }
        scanInfo.barcode = waybillNo;
        loadWaybillData(scanInfo);
    }

    @Override
    void onResetRequest() {
        getView().showDialog("提示", "确定重置运单数据？", "确定", R.color.auto_sky_blue,
                "取消", R.color.auto_black, "重置运单", null);
    }

    /**
     * A scan may carry a barcode, a phone, both or neither. For example, a first frame with only
     * barcode X stores X, shows success, restarts decoding and looks X up. A later frame with only
     * a phone stores it and fills the field, because a barcode is already held. Since
     * scanInfo.phone is now set, decoding is not triggered again.
     */
    @Override
    void onScanned(DecodeResult info) {
        final String barcode = info.barcode;
        final String phone = info.phone;
        LogUtils.error("onScanned--->" + barcode + " , " + phone);
        if (!TextUtils.isEmpty(phone)) {
            this.scanInfo.phone = phone;
            if (TextUtils.isEmpty(this.scanInfo.barcode)) {
                getView().triggerDecode();
            } else {
                getView().setPhone(phone);
            }
        }
        // Only the first barcode is taken. Later scanned barcodes are ignored until resetState
        // clears scanInfo.barcode.
        if (!TextUtils.isEmpty(barcode) && TextUtils.isEmpty(this.scanInfo.barcode)) {
            // 如果运单号不为空，以后就不查询
            this.scanInfo.barcode = barcode;
            showScanSuccess();
            getView().triggerDecode();
            loadWaybillData(this.scanInfo);
        } else if (TextUtils.isEmpty(this.scanInfo.phone)) {
            getView().triggerDecode();
        }
    }

    @Override
    void selectCompany(QueryExpressCompanyList company, int pos) {
        getModel().setSelectedCompany(company);
        // ExpressLogos turns the stored image field into a URL before the view shows it.
        String companyLogo = ExpressLogos.buildImageUrl(company.logisticsCompanyImg);
        getView().showCompanyInfo(companyLogo, company.logisticsCompanyName);
    }

    @Override
    protected PickUpModel createModel() {
        return new PickUpModel();
    }

    void loadCompanyList() {
        getView().showTipDialog("获取数据...");
        getModel().queryCompanyList(new ApiCallback<List<QueryExpressCompanyList>>() {
            @Override
            protected void onFailure(int errorCode, String errorMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showToast(errorMsg);
            }

            @Override
            protected void onSuccess(List<QueryExpressCompanyList> queryExpressCompany) throws Exception {
                getView().dismissTipDialog();
                getView().showCompanyDialog(queryExpressCompany, getModel().getSelectedCompany());

            }
        });
    }

    @Override
    public void onCustomAction(String action, Object args) {
        super.onCustomAction(action,args);
        // This matches the action label passed to showDialog in onResetRequest, so that dialog's
        // action resets the record.
        if ("重置运单".equals(action)) {
            resetState();
        }
    }
}
