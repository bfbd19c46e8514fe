/*
 * Drives the send-parcel input screen: it loads the starting data through SendInputModel, fills in
 * defaults, and pushes every choice to SendInputView. Picking an express company sets off a
 * cascade. The goods type defaults to the first entry, then the first product is applied, then the
 * first pay mode, and each step asks calculateFee to refresh the freight. Sub-screens for
 * addresses, real-name certification, clauses and extra services are launched for a result and
 * routed back through handleActivityResult by request code. Submitting is allowed only after a
 * fixed chain of checks, one of which is the agreement flag kept here and in shared preferences.
 */
package com.sf.business.module.send.input;

import app.ui.adapter.ResultCallback;
import app.user.session.UserSession;
import app.util.ImageUtil;
import app.util.TextFormats;
import app.frame.error.ApiCallback;
import app.common.CollectionUtils;
import app.common.PrefsUtils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.sf.api.bean.incomeOrder.CalculateProductAndServiceFee;
import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.api.bean.incomeOrder.UploadSendInputData;
import com.sf.api.bean.userSystem.GetConfigureProductList;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.BaseSelectItemEntity;
import com.sf.business.module.data.PayMode;
import com.sf.business.module.data.SendReceivedData;
import com.sf.business.module.data.WebLoadData;
import com.sf.business.module.personalCenter.address.manager.AddressManagerActivity;
import com.sf.business.module.personalCenter.address.newlyAdded.NewlyAddedAddressActivity;
import com.sf.business.module.personalCenter.certification.RealNameCertificationActivity;
import com.sf.business.module.send.input.insuredService.InsuredServiceActivity;
import com.sf.business.module.send.input.valueAddedService.ValueAddedServiceActivity;
import com.sf.business.module.send.inputSuccess.SendInputSucceedActivity;
import com.sf.business.web.WebActivity;
import com.sf.frame.base.BaseResult;
import com.sf.mylibrary.R;

import java.util.List;

public class SendInputPresenter extends SendInputBasePresenter implements ResultCallback<SendReceivedData> {
    /**
     * Base preference name. checkAgreementStatus and setAgreementStatus prefix it with the
     * logged-in user id and an underscore, so user "42" reads and writes "42_sendAgreementStatus";
     * with no user they use the bare name.
     */
    private static final String SP_AGREEMENT_STATUS_KEY = "sendAgreementStatus";

    /**
     * Mirrors the agreement checkbox and is the gate that onSubmitClicked checks. It is set from
     * preferences, from the remote status or from an OK return from the clause page, and cleared
     * when the user unticks the box.
     */
    private boolean agreementChecked;
    /**
     * True while a freight request is pending. calculateFee drops any call made during that time
     * instead of queueing it, and both callbacks reset the flag.
     */
    private boolean calculating;

    /**
     * Runs the model's added-value service check after a product is applied. Both paths dismiss
     * the tip dialog, and only a failure shows anything: a wait dialog carrying the error text.
     */
    private void loadAdditionalData() {
        getModel().checkAddedValueService(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int errorCode, String error) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(error);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) throws Exception {
                getView().dismissTipDialog();
            }
        });
    }

    /**
     * Checks the chosen destination, but only once both receiver and sender are set; with either
     * missing it does nothing. On success the first product type is applied without a dialog,
     * which in turn chains into pay mode and freight.
     */
    private void loadAddressData() {
        if (getModel().hasReceiverContacts()) {
            ContactsInfo senderInfo;
            if ((senderInfo = getModel().getSenderContacts()) != null) {
                getView().showTipDialog("加载数据");
                getModel().checkDestAddress(new ApiCallback<Boolean>() {
                    @Override
                    protected void onFailure(int errorCode, String error) throws Exception {
                        getView().dismissTipDialog();
                        getView().showWaitDialog(error);
                        // This error code clears the receiver. refreshContactsView then calls back
                        // into this method, which returns at once because no receiver remains, so
                        // there is no loop.
                        if (errorCode == 10040009) {
                            getModel().setReceiverContacts(null);
                            refreshContactsView();
                        }
                    }

                    @Override
                    protected void onSuccess(Boolean aBoolean) throws Exception {
                        getView().dismissTipDialog();
                        selectProductType(false);
                    }
                });
            }
        }
    }

    /**
     * Builds the intent for the add/edit address form. intoType tells the form which party is
     * being edited and comes back in the result; intoData prefills the form only when an existing
     * contact is given.
     */
    private Intent createAddressIntent(int type, ContactsInfo info) {
        Intent intent = new Intent(getView().getContext(), NewlyAddedAddressActivity.class);
        intent.putExtra("intoType", type);
        if (info != null) {
            intent.putExtra("intoData", info);
        }
        return intent;
    }

    /**
     * Requests freight only when network info, sender, receiver, express company and product are
     * all set. Calling it early from any apply step therefore just does nothing. On success the
     * model's total is shown with the pattern "￥#.#".
     */
    private void calculateFee() {
        if (!calculating && getModel().getNetworkInfo() != null && getModel().getSenderContacts() != null && getModel().hasReceiverContacts() && getModel().getExpressCompany() != null &&
                getModel().getProductConfig() != null) {
            calculating = true;
            getView().showTipDialog("计算运费...");
            getModel().calculateFreight(new ApiCallback<Boolean>() {
                @Override
                protected void onFailure(int errorCode, String error) throws Exception {
                    getView().dismissTipDialog();
                    getView().showToast(error);
                    calculating = false;
                }

                @Override
                protected void onSuccess(Boolean aBoolean) throws Exception {
                    getView().dismissTipDialog();
                    getView().showFreightAmount(TextFormats.formatDouble(getModel().getTotalAmount(), "￥#.#"));
                    calculating = false;
                }
            });
        }
    }

    /**
     * First load, started from initData. When the initial data arrives, a stored sender (if any)
     * is shown and checked. The first express company in the list becomes the default, which
     * starts the product, pay mode and freight cascade.
     */
    private void loadPageData() {
        getView().showTipDialog("加载数据...");
        getModel().loadInitialData(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int errorCode, String error) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(error);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) throws Exception {
                getView().dismissTipDialog();

                ContactsInfo info = getModel().getSenderContacts();
                if (info != null) {
                    applySenderInfo(info);
                }

                if (!CollectionUtils.isCollectionEmpty(getModel().getExpressCompanyList())) {
                    applyExpressCompany(getModel().getSendReceivedData(), getModel().getExpressCompanyList().get(0));
                }
            }
        });
    }

    /**
     * Pay modes are cached per express company name. With directly=true the first cached mode is
     * applied; otherwise the cached list is offered in a dialog. With no cache it falls back to
     * queryPayModes, which fills the cache for the next call. If no product is set, the whole step
     * is blocked with a toast.
     */
    private void selectPayMode(boolean directly) {
        if (getModel().getProductConfig() == null) {
            getView().showToast("请先选择产品类型");
            return;
        }

        final QueryExpressCompanyList company = getModel().getExpressCompany();
        List<PayMode> items = getModel().getCachedPayModes(getModel().getExpressCompany().logisticsCompanyName);
        if (directly && !CollectionUtils.isCollectionEmpty(items)) {
            applyPayMode(items.get(0));
        } else if (!CollectionUtils.isCollectionEmpty(items)) {
            // The key must equal the case label that onSelectResult switches on.
            getView().showSelectDialog("选择付款方式", "选择支付方式", items, false, null);
        } else {
            queryPayModes(company, directly);
        }
    }

    /**
     * Applies an express company, either the default from loadPageData or a pick from the
     * selection dialog. The freight field is shown only when the company reports isSF.
     */
    private void applyExpressCompany(SendReceivedData data, QueryExpressCompanyList company) {
        getView().showLogisticsCompany(company.isSF(), company.logisticsCompanyName);
        getModel().setExpressCompany(company);

        if (company.isSF()) {
            getView().setFreightVisible(true);
        } else {
            getView().setFreightVisible(false);
        }

        // A goods type is defaulted only when none is chosen yet, so switching companies keeps the
        // user's earlier goods choice. The default entry is flagged isSelected so that the goods
        // dialog can show it as chosen.
        if (data.goodsType == null && !CollectionUtils.isCollectionEmpty(getModel().getGoodsTypeList())) {
            data.goodsType = getModel().getGoodsTypeList().get(0);
            data.goodsType.isSelected = true;
            applyGoodsMsg(data);
        }

        // With showDialog=false, the first product is applied, and that chains into pay mode and
        // freight.
        selectProductType(false);
        calculateFee();
    }

    /**
     * Shows the goods summary built from the send data and refreshes freight. onSelectResult calls
     * this with the SendReceivedData that the goods dialog returns as its extra.
     */
    private void applyGoodsMsg(SendReceivedData data) {
        getView().showGoodsType(data.getGoodsMsg());
        calculateFee();
    }

    /**
     * Stores the pay mode in the model, where onSubmitClicked later requires it, then refreshes
     * freight.
     */
    private void applyPayMode(PayMode mode) {
        getModel().setPayMode(mode);
        getView().showPayMode(mode.getValue());
        calculateFee();
    }

    /**
     * Applying a product also resets the pay mode to the first one available for the current
     * company via selectPayMode(true). It then reruns the added-value check and refreshes freight.
     */
    private void applyProduct(GetConfigureProductList item) {
        getModel().setProductConfig(item);
        getView().showProductType(item.productName);
        selectPayMode(true);
        loadAdditionalData();
        calculateFee();
    }

    /**
     * Reads the receiver from the shared send data and shows it, or blanks both fields when it is
     * null. It then rechecks the destination through loadAddressData.
     */
    private void refreshContactsView() {
        ContactsInfo info = getModel().getSendReceivedData().contactsInfo;
        if (info != null) {
            getView().showReceiverInfo(info.getNameAndPhone(), info.getCompleteAddress());
        } else {
            getView().showReceiverInfo("", "");
        }

        loadAddressData();
    }

    /**
     * Shows the sender, or blanks both fields when it is null. A sender who is not yet certified
     * gets a confirm dialog; its action key and its extra (the contact) come back through
     * onCustomAction, which opens certification.
     */
    private void applySenderInfo(ContactsInfo info) {
        if (info != null) {
            getView().showSenderInfo(info.getNameAndPhone(), info.getCompleteAddress());
            if (!info.isCertification())
                getView().showConfirmDialog("实名认证", "根据国家规定，寄件人需实名认证方可寄件", "去认证", R.color.auto_sky_blue,
                        "取消", R.color.auto_unable_text, "实名认证", info, false);
            // A new sender may complete the sender–receiver pair that loadAddressData needs before
            // it checks the destination.
            loadAddressData();
        } else {
            getView().showSenderInfo("", "");
        }

    }

    /**
     * Asks the model for month-card status, builds the company's pay modes from it and caches them
     * under the company name. Depending on directly, it then applies the first mode or offers the
     * list. The company is passed as the callback's data and read back with getData, so the result
     * stays tied to the company that was in effect when the query started.
     */
    private void queryPayModes(final QueryExpressCompanyList company, final boolean directly) {
        getView().showTipDialog("查询数据...");
        getModel().checkMonthCard(new ApiCallback<Boolean>(company) {
            @Override
            protected void onFailure(int errorCode, String error) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(error);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) throws Exception {
                getView().dismissTipDialog();
                QueryExpressCompanyList c = (QueryExpressCompanyList) getData();
                List<PayMode> items = getModel().buildPayModes(c, aBoolean);
                getModel().cachePayModes(c.logisticsCompanyName, items);

                if (directly)
                    applyPayMode(items.get(0));
                else
                    getView().showSelectDialog("选择付款方式", "选择支付方式", items, false, null);
            }
        });
    }

    /**
     * Reads the stored flag first. Only when it is false does it ask the server, and only a true
     * answer is applied and saved. A failed request is ignored, which leaves the box unticked.
     */
    private void checkAgreementStatus() {
        // the agreement status is stored per user when a user is logged in
        String key = UserSession.getInstance().getUserInfo() != null ? UserSession.getInstance().getUserInfo().userId + "_" + SP_AGREEMENT_STATUS_KEY : SP_AGREEMENT_STATUS_KEY;
        agreementChecked = PrefsUtils.getBoolean(getView().getContext(), key, false);
        if (agreementChecked) {
            getView().setAgreementChecked(true);
        } else {
            getModel().loadAgreementStatus(new ApiCallback<BaseResult<Boolean>>() {
                @Override
                protected void onSuccess(BaseResult<Boolean> r) throws Exception {
                    if (r.data) {
                        setAgreementStatus(true);
                    }
                }

                @Override
                protected void onFailure(int errorCode, String error) throws Exception {

                }
            });
        }
    }

    /**
     * Keeps the field, the checkbox and the preference in step. The key is built here the same way
     * as in checkAgreementStatus, so the two must change together.
     */
    private void setAgreementStatus(boolean status) {
        agreementChecked = status;
        getView().setAgreementChecked(status);

        String key = UserSession.getInstance().getUserInfo() != null ? UserSession.getInstance().getUserInfo().userId + "_" + SP_AGREEMENT_STATUS_KEY : SP_AGREEMENT_STATUS_KEY;
        PrefsUtils.putBoolean(getView().getContext(), key, status);
    }

    /**
     * showDialog=true shows the product dialog. showDialog=false auto-applies the first item. The
     * flag is carried through the callback's data.
     */
    private void selectProductType(final boolean showDialog) {
        // Does nothing until both a receiver and an express company exist. A cached product list
        // is used at once; otherwise the list is loaded, with the tip dialog shown only in dialog
        // mode.
        if (getModel().hasReceiverContacts() && getModel().getExpressCompany() != null) {
            List<GetConfigureProductList> items = getModel().getCachedProductList();
            if (items != null) {
                if (showDialog)
                    getView().showSelectDialog("选择产品类型", "选择产品类型", items, true, null);
                else
                    applyProduct(items.get(0));
            } else {
                if (showDialog)
                    getView().showTipDialog("查询产品列表...");

                getModel().loadProductList(new ApiCallback<List<GetConfigureProductList>>(showDialog) {
                    @Override
                    protected void onFailure(int errorCode, String error) throws Exception {
                        getView().dismissTipDialog();
                        getView().showWaitDialog(error);
                    }

                    @Override
                    protected void onSuccess(List<GetConfigureProductList> items) throws Exception {
                        getView().dismissTipDialog();
                        // getData returns the showDialog flag given to the callback's constructor,
                        // so the callback knows whether it was started to show the dialog or to
                        // auto-apply.
                        if ((Boolean) getData()) {
                            getView().showSelectDialog("选择产品类型", "选择产品类型", items, true, null);
                        } else {
                            applyProduct(items.get(0));
                        }
                    }
                });
            }
        }
    }

    /**
     * Checks sender, receiver, goods type and product in that order and toasts the first one
     * missing. It then copies the current order data into a fee request for the service screen.
     * Request code 130 opens insured service and 140 opens the other added services; both results
     * return through handleActivityResult.
     */
    private void openAddedService(final boolean openInsured) {
        if (getModel().getSenderContacts() == null) {
            getView().showToast("请设置寄件信息");
        } else if (!getModel().hasReceiverContacts()) {
            getView().showToast("请设置收件信息");
        } else if (!getModel().hasGoodsType()) {
            getView().showToast("请设置物品类型");
        } else if (getModel().getProductConfig() == null) {
            getView().showToast("请设置产品类型");
        } else {
            CalculateProductAndServiceFee request = new CalculateProductAndServiceFee();
            request.srcAddressId = getModel().getSenderContacts().id;
            SendReceivedData data = getModel().getSendReceivedData();
            request.destAddressId = data.contactsInfo.id;
            request.dragThings = data.goodsType.dictLabel;
            request.logisticsCompanyId = getModel().getExpressCompany().expressId;
            request.productId = getModel().getProductConfig().id;
            request.weight = data.weight;
            request.materialDetailList = data.packageMaterialList;
            request.signBillReturnType = data.signBillReturnType;
            request.fresh = data.isFreshKeeping;
            // The declared value is copied only when it is set; otherwise the request keeps its
            // own default.
            if (data.valuationDeclareFee != null)
                request.valuationDeclareFee = data.valuationDeclareFee;

            if (openInsured) {
                Intent intent = new Intent(getView().getContext(), InsuredServiceActivity.class);
                intent.putExtra("intoData", request);
                getView().launchForResult(130, intent);
            } else {
                Intent intent = new Intent(getView().getContext(), ValueAddedServiceActivity.class);
                intent.putExtra("intoData", request);
                getView().launchForResult(140, intent);
            }
        }
    }

    /**
     * Uploads the order. On success it opens the success screen with data converted from the
     * upload result, then finishes this screen through the view.
     */
    private void submitOrder() {
        getView().showTipDialog("上传数据...");
        getModel().uploadOrder(new ApiCallback<UploadSendInputData>() {
            @Override
            protected void onFailure(int errorCode, String error) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(error);
            }

            @Override
            protected void onSuccess(UploadSendInputData uploadSendInputData) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("下单成功");
                Intent intent = new Intent(getView().getContext(), SendInputSucceedActivity.class);
                intent.putExtra("intoData", getModel().toSendInputData(uploadSendInputData));
                getView().openIntent(intent);
                getView().onFinish();
            }
        });
    }

    @Override
    protected SendInputModel createModel() {
        return new SendInputModel();
    }

    @Override
    void initData(Intent intent) {
        // The page load is asynchronous, so the image list is bound and the agreement checked
        // right away, without waiting for it.
        loadPageData();
        getView().setGoodsImages(getModel().getImageList());
        checkAgreementStatus();
    }

    @Override
    void onSelectResult(String key, BaseSelectItemEntity item, Object obj) {
        switch (key) {
            case "选择物流公司":
                applyExpressCompany(getModel().getSendReceivedData(), (QueryExpressCompanyList) item);
                break;
            case "选择物品类型":
                applyGoodsMsg((SendReceivedData) obj);
                break;
            case "选择支付方式":
                applyPayMode((PayMode) item);
                break;
            case "选择产品类型":
                applyProduct((GetConfigureProductList) item);
                break;
        }
    }

    @Override
    void openAddressPicker(final int type, boolean directly) {
        Intent intent = null;
        if (directly) {
            ContactsInfo info;
            if (2 == type)
                info = getModel().getSenderContacts();
            else
                info = getModel().getSendReceivedData().contactsInfo;

            intent = createAddressIntent(type, info);
        } else {
            intent = new Intent(getView().getContext(), AddressManagerActivity.class);
            intent.putExtra("intoType", type);
        }

        getView().launchForResult(105, intent);
    }

    /**
     * Opens the clause page for a clause type under request code 111. An OK result from that page
     * marks the agreement as accepted.
     */
    void openWebClause(int type) {
        Intent intent = new Intent(getView().getContext(), WebActivity.class);
        intent.putExtra("intoData", WebLoadData.getClause(type));
        getView().launchForResult(111, intent);
    }

    @Override
    public void onResult(String type, SendReceivedData data) {
        switch (type) {
            case "更新联系人":
                getView().launchForResult(105, createAddressIntent(1, data.contactsInfo));
                break;
            case "保价服务":
                openWebClause(4);
                break;
            case "数据变化":
                calculateFee();
                break;
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.handleActivityResult(requestCode, resultCode, intent);
        // Only OK results are handled, so a cancelled sub-screen changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 105 && intent != null) {
                // A missing intoType defaults to 2 and so updates the sender. A result without
                // intoData sets that party to null.
                int type = intent.getIntExtra("intoType", 2);
                ContactsInfo info = null;
                if (intent.hasExtra("intoData")) {
                    info = (ContactsInfo) intent.getSerializableExtra("intoData");
                }

                if (type == 1) {
                    getModel().setReceiverContacts(info);
                    refreshContactsView();
                } else {
                    getModel().setSenderContacts(info);
                    applySenderInfo(info);
                }
            } else if (requestCode == 107 && intent != null) {
                // The certification screen returns the sender contact. It replaces the stored one,
                // and applySenderInfo then checks its certification again.
                ContactsInfo info = (ContactsInfo) intent.getSerializableExtra("intoData");
                getModel().setSenderContacts(info);
                applySenderInfo(info);
            } else if (requestCode == 111) {
                // Returning from the clause page with OK accepts the agreement. The checkbox and
                // stored value are updated to match.
                setAgreementStatus(true);
            } else if (requestCode == 130 && intent != null) {
                // A missing fee reads as 0. A fee of 0 or less clears the insurance label, while
                // any positive fee is stored and shown with the "￥#" pattern.
                double fee = intent.getDoubleExtra("intoData", 0);
                getModel().getSendReceivedData().valuationDeclareFee = fee;
                getView().showInsuranceService(fee > 0 ? TextFormats.formatDouble(fee, "￥#") : "");
                calculateFee();
            } else if (requestCode == 140 && intent != null) {
                CalculateProductAndServiceFee request = (CalculateProductAndServiceFee) intent.getSerializableExtra("intoData");
                SendReceivedData data = getModel().getSendReceivedData();
                data.packageMaterialList = request.materialDetailList;
                data.isFreshKeeping = request.fresh;
                data.signBillReturnType = request.signBillReturnType;

                // Builds a label from the chosen services joined by "、". For example,
                // fresh-keeping plus a sign-back type with no packaging gives "保鲜、签回单", and
                // choosing none gives an empty label.
                StringBuilder msg = new StringBuilder();
                if (data.isFreshKeeping) {
                    msg.append("保鲜");
                }
                if (!CollectionUtils.isCollectionEmpty(data.packageMaterialList)) {
                    if (msg.length() > 0) {
                        msg.append("、");
                    }
                    msg.append("包装");
                }
                if (!TextUtils.isEmpty(data.signBillReturnType)) {
                    if (msg.length() > 0) {
                        msg.append("、");
                    }
                    msg.append("签回单");
                }
                getView().showValueAddedService(msg.toString().trim());

                calculateFee();
            }
        }
    }

    @Override
    protected void onPhotosSelected(List<String> paths) {
        for (String path : paths) {
            getModel().addImage(path);
        }

        getView().setGoodsImages(getModel().getImageList());
    }

    @Override
    public void onCustomAction(String action, Object extra) {
        if ("实名认证".equals(action)) {
            Intent intent = new Intent(getView().getContext(), RealNameCertificationActivity.class);
            intent.putExtra("intoData", (ContactsInfo) extra);
            intent.putExtra("intoType", 1);
            getView().launchForResult(107, intent);
        }
    }

    @Override
    void onOptionChosen(String option) {
        switch (option) {
            case "选择物流公司":
                if (CollectionUtils.isCollectionEmpty(getModel().getExpressCompanyList())) {
                    getView().showToast("网点未配置快递产品");
                } else {
                    getView().showSelectDialog(option, option, getModel().getExpressCompanyList(), true, null);
                }

                break;
            case "选择物品类型":
                getView().showGoodsTypeDialog(getModel().getSendReceivedData(), getModel().getGoodsTypeList(), getModel().getImageList());
                break;
            case "选择支付方式":
                selectPayMode(false);
                break;
            case "选择产品类型":
                selectProductType(true);
                break;
            case "保价服务":
                openAddedService(true);
                break;
            case "增值服务":
                openAddedService(false);
                break;
        }
    }

    @Override
    void onAgreementChanged(boolean checked) {
        if (checked) {
            openWebClause(1);
            getView().setAgreementChecked(false);
        } else {
            agreementChecked = false;
            getView().setAgreementChecked(agreementChecked);
        }
    }

    @Override
    void onSubmitClicked() {
        if (getModel().getSenderContacts() == null) {
            getView().showToast("请设置寄件信息");
        } else if (!getModel().hasReceiverContacts()) {
            getView().showToast("请设置收件信息");
        } else if (getModel().getExpressCompany() == null) {
            getView().showToast("请选择物流公司");
        } else if (getModel().getPayMode() == null) {
            getView().showToast("请选择付款方式");
        } else if (!getModel().hasGoodsType()) {
            getView().showToast("请设置物品类型");
        } else if (!agreementChecked) {
            getView().showToast("请先勾选<<服务协议>>");
        } else if (getModel().getTotalAmount() <= 0) {
            getView().showToast("未获取到运费信息，请稍后重试");
            calculateFee();
        } else {
            submitOrder();
        }
    }

    @Override
    void onImageAction(int action, int position) {
        if (action == 0) {
            getView().showSelectDialog(ImageUtil.getImageOptions(), null);
        } else {
            getModel().removeImage(position);
            getView().setGoodsImages(getModel().getImageList());
        }
    }
}
