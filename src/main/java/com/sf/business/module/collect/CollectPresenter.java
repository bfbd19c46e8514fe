/*
 * Drives the collect screen. readIntent takes the order number and entry type, then starts the
 * initial lookups and the detail load in parallel. Each later user action arrives through
 * onActionClicked, onSelectItem, onCancelReasonSelected or handleActivityResult. The presenter
 * keeps almost no state of its own: it reads and edits the fields held by CollectModel and pushes
 * text back to CollectView. Remote calls follow one pattern: show a tip dialog, call the model
 * with an ApiCallback, then dismiss the dialog and show either the result or the server message.
 * Insured and value-added sub-screens use request codes 130 and 140, and their results return
 * through handleActivityResult.
 */
package com.sf.business.module.collect;

import app.util.FeedbackReasonList;
import app.util.JsonUtil;
import app.util.TextFormats;
import app.ui.dialog.ReasonItem;
import app.frame.error.ApiCallback;
import app.common.CollectionUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.sf.api.bean.incomeOrder.CalculateProductAndServiceFee;
import com.sf.api.bean.incomeOrder.CollectDetailsBean;
import com.sf.api.bean.incomeOrder.MaterialDetailBean;
import com.sf.api.bean.incomeOrder.PrintSettingBean;
import com.sf.api.bean.userSystem.GetConfigureProductList;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.BaseSelectItemEntity;
import com.sf.business.module.data.PayMode;
import com.sf.business.module.data.SendReceivedData;
import com.sf.business.module.personalCenter.print.setting.PrintSettingActivity;
import com.sf.business.module.send.input.insuredService.InsuredServiceActivity;
import com.sf.business.module.send.input.valueAddedService.ValueAddedServiceActivity;
import com.sf.frame.base.BaseResult;

import java.util.List;

public class CollectPresenter extends CollectBasePresenter {
    private SendReceivedData receivedData;
    /**
     * Order number read from the intent extra "intoData". It is reused as the single id for
     * cancel, hand-over, print and service requests.
     */
    private String orderNo;
    /**
     * Entry type from the intent, defaulting to 1; it is only passed to the view together with the
     * details.
     */
    private int intoType;

    @Override
    protected CollectModel createModel() {
        return new CollectModel();
    }

    private void loadData() {
        // The tip dialog is dismissed on both outcomes. Because the model maps non-200 codes to
        // success, a failed lookup shows nothing here and only leaves the matching model field
        // null.
        getView().showTipDialog("加载数据...");
        getModel().loadInitData(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
            }
        });
    }

    /**
     * 加载揽件信息
     */
    private void loadCollectDetails(String orderNo) {
        // No tip dialog is shown for this load, so a failure only shows the server message in a
        // wait dialog.
        getModel().loadCollectDetails(orderNo, new ApiCallback<CollectDetailsBean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(final CollectDetailsBean data) throws Exception {
                getView().showCollectDetails(data, intoType);
            }
        });
    }

    /**
     * 运单跟踪
     */
    private void trackLogistics() {
        getModel().queryLogistics(new ApiCallback<Object>(){
            @Override
            protected void onFailure(int code, String msg) throws Exception {
            }

            @Override
            protected void onSuccess(Object data) throws Exception {
            }
        });
    }

    /**
     * 非现金支付
     */
    private void showQrCodePayment() {
        // The details must already be loaded, since their order id is read right away.
        final CollectDetailsBean details = getModel().getCollectDetails();

        getView().showTipDialog("上传数据");
        // details is handed to the callback and read back with getData() in onSuccess, so the
        // success path uses the same object whose order id was queried.
        getModel().loadPaymentQrCode(details.getOrderId(), new ApiCallback<Bitmap>(details) {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Bitmap data) throws Exception {
                getView().dismissTipDialog();
                CollectDetailsBean details = (CollectDetailsBean) getData();
                // Shows the QR bitmap in a share dialog headed by the waybill number.
                getView().showShareDialog(details.getMailno(), "", data, "支付二维码");
            }
        });
    }

    /**
     * 选择物流公司
     */
    private void onExpressCompanySelected(SendReceivedData data, QueryExpressCompanyList item) {
        getView().showExpressCompany(item.isSF(), item.logisticsCompanyName);
        //重置付款方式
        getModel().selectDefaultPayMode(item);
        // After selectDefaultPayMode the model's pay mode is non-null, which the getValue() call
        // here relies on.
        getView().showPayMode(getModel().getPayMode().getValue());

        if (item.isSF()) {
            getView().setSfExpress(true);
        } else {
            //非顺丰
            getView().setSfExpress(false);
        }

        //选择默认
        if (data.goodsType == null && !CollectionUtils.isCollectionEmpty(getModel().getGoodsTypes())) {
            data.goodsType = getModel().getGoodsTypes().get(0);
            //显示物品信息
            showGoodsMsg(data);
        }
    }

    private void showGoodsMsg(SendReceivedData data) {
        getView().showGoodsMsg(data.getGoodsMsg());
    }

    /**
     * 显示包装材料
     */
    private void showPackageMaterials() {
        getView().showPackageMaterials(getModel().getReceivedData().packageMaterialList);
    }

    /**
     * 点选了一个支付方式
     */
    private void onPayModeSelected(PayMode item) {
        // Stored in the model so that submitCollect sends this mode's key instead of the order's
        // own pay method.
        getModel().setPayMode(item);
        getView().showPayMode(item.getValue());
    }

    /**
     * 选择了一个产品
     */
    private void onProductSelected(GetConfigureProductList item) {
        getModel().selectConfigureProduct(item);
        getView().showProductName(item.productName);
    }

    /**
     * 选择配置产品
     */
    private void selectProductType(boolean showDialog) {
        // A cached list is shown at once. Otherwise the list is fetched first, and showDialog
        // controls both the loading tip and whether the result opens the dialog.
        List<GetConfigureProductList> list = getModel().getConfigureProducts();
        if (list != null) {
            getView().showSelectDialog("选择产品类型", "选择产品类型", list, true,null);
        } else {
            if (showDialog) {
                getView().showTipDialog("查询产品列表...");
            }
            // showDialog travels as the callback's data and is read back with getData() in
            // onSuccess. With false, the list is only cached in the model, so the next call finds
            // it and shows the dialog directly.
            getModel().loadConfigureProducts(new ApiCallback<List<GetConfigureProductList>>(showDialog) {
                @Override
                protected void onFailure(int code, String msg) throws Exception {
                    getView().dismissTipDialog();
                    getView().showWaitDialog(msg);
                }

                @Override
                protected void onSuccess(List<GetConfigureProductList> data) throws Exception {
                    getView().dismissTipDialog();
                    if ((Boolean) getData())
                    getView().showSelectDialog("选择产品类型", "选择产品类型", data, true,null);
                }
            });
        }
    }

    private void startServiceActivity(boolean insuredService) {
        // Builds the fee request from the sender contact and the loaded details. Both loadData's
        // contacts and the detail load must have succeeded, since both are dereferenced.
        CalculateProductAndServiceFee request = new CalculateProductAndServiceFee();
        request.srcAddressId = getModel().getContactsInfo().id;
        request.orderId = orderNo;
        CollectDetailsBean details = getModel().getCollectDetails();
        request.destAddressId = details.getDestAddressId();
        request.dragThings = details.getDragThings();
        request.logisticsCompanyId = details.getExpressId();
        request.productId = details.getExpressType();
        request.weight = details.getCargoTotalWeight();
        request.valuationDeclareFee = details.getValuationDeclareFee();

        Intent intent;
        // Request codes 130 (insured) and 140 (value-added) are the ones handleActivityResult
        // matches when the sub-screen returns.
        if (insuredService) {
            //保价服务
            intent = new Intent(getView().getContext(), InsuredServiceActivity.class);
            intent.putExtra("intoData", request);
            getView().launchForResult(130, intent);
        } else {
            //增值服务
            intent = new Intent(getView().getContext(), ValueAddedServiceActivity.class);
            intent.putExtra("intoData", request);
            getView().launchForResult(140, intent);
        }
    }

    /**
     * 批量取消订单
     * @param reason: 取消原因
     */
    private void cancelOrders(String reason, String[] orderIds) {
        getView().showTipDialog("上传数据...");

        // On success a toast is shown and onFinish closes the screen.
        getModel().cancelOrders(orderIds, reason, new ApiCallback<BaseResult<Object>>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(BaseResult<Object> data) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("操作成功");
                getView().onFinish();
            }
        });
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled, so a cancelled sub-screen leaves the model
        // untouched. Each branch also requires a non-null data intent.
        if (resultCode == Activity.RESULT_OK) {
            // Request 110 returns a serializable material list, which is put into the model's
            // package list through replaceList before being redisplayed.
            if (requestCode == 110 && data != null) {
                //包装材料
                List<MaterialDetailBean> materialDetailList = (List<MaterialDetailBean>) data.getSerializableExtra("intoData");
                CollectionUtils.replaceList(getModel().getReceivedData().packageMaterialList, materialDetailList);
                //显示包装材料
                showPackageMaterials();
            } else if (requestCode == 130 && data != null) {
                //保价服务
                double valuationFee = data.getDoubleExtra("intoData", 0);
                // The fee is stored on the loaded details, so the next startServiceActivity
                // request carries it as valuationDeclareFee. A positive fee is formatted with the
                // pattern "￥#"; 0, which is also the default when the extra is missing, clears the
                // text.
                getModel().getCollectDetails().setValuationDeclareFee(valuationFee);
                getView().showValuationFee(valuationFee > 0 ? TextFormats.formatDouble(valuationFee, "￥#") : "");
            } else if (requestCode == 140 && data != null) {
                //增值服务
                CalculateProductAndServiceFee response = (CalculateProductAndServiceFee) data.getSerializableExtra("intoData");
                //显示服务信息
                SendReceivedData receivedData = getModel().getReceivedData();
                // Here the material list reference is replaced outright, unlike the 110 branch.
                receivedData.packageMaterialList = response.materialDetailList;
                receivedData.isFreshKeeping = response.fresh;
                receivedData.signBillReturnType = response.signBillReturnType;

                // Joins the active service names with "、", adding the separator only between
                // entries. Example: fresh true, materials non-empty and no sign-bill type give
                // "保鲜、包装"; no active service gives an empty string.
                StringBuilder serviceTag = new StringBuilder();
                if (receivedData.isFreshKeeping) {
                    serviceTag.append("保鲜");
                }
                if (!CollectionUtils.isCollectionEmpty(receivedData.packageMaterialList)) {
                    if (serviceTag.length() > 0) {
                        serviceTag.append("、");
                    }
                    serviceTag.append("包装");
                }
                if (!TextUtils.isEmpty(receivedData.signBillReturnType)) {
                    if (serviceTag.length() > 0) {
                        serviceTag.append("、");
                    }
                    serviceTag.append("签回单");
                }
                String tag = serviceTag.toString().trim();
                getView().showServiceTags(tag);
            }
        }
    }

    @Override
    void onActionClicked(String actionName) {
        // Matches the exact action text sent by the view, and an unknown text does nothing. The
        // order-editing actions (product type, insured, value-added, company, pay mode) are
        // refused with a toast once getMailno is non-empty.
        switch (actionName) {
            case "选择产品类型":
                //选择产品类型
                if (TextUtils.isEmpty(getModel().getCollectDetails().getMailno())) {
                    // Without an express type name the tap is ignored silently, with no toast.
                    if (!TextUtils.isEmpty(getModel().getCollectDetails().getExpressTypeName())) {
                        selectProductType(true);
                    }
                } else {
                    getView().showToast("运单号已生成不能修改");
                }
                break;
            case "保价服务":
                //选择保价服务
                if (TextUtils.isEmpty(getModel().getCollectDetails().getMailno())) {
                    startServiceActivity(true);
                } else {
                    getView().showToast("运单号已生成不能修改");
                }
                break;
            case "增值服务":
                //选择增值服务
                if (TextUtils.isEmpty(getModel().getCollectDetails().getMailno())) {
                    startServiceActivity(false);
                } else {
                    getView().showToast("运单号已生成不能修改");
                }

                break;
            case "选择物流公司":
                if (TextUtils.isEmpty(getModel().getCollectDetails().getMailno())) {
                    getView().showSelectDialog("选择物流公司", "选择物流公司", getModel().getExpressCompanies(), true,null);
                } else {
                    getView().showToast("运单号已生成不能修改");
                }
                break;
            case "选择支付方式":
                //选择付款方式
                if (TextUtils.isEmpty(getModel().getCollectDetails().getMailno())) {
                    // Titled 选择付款方式 but keyed by the hint 选择支付方式, which is the name onSelectItem
                    // switches on. Search is off for this list.
                    getView().showSelectDialog("选择付款方式", "选择支付方式", getModel().getPayModeList(), false, null);
                } else {
                    getView().showToast("运单号已生成不能修改");
                }
                break;
            case "选择物品类型":
                //选择物品类型
                getView().showGoodsTypeDialog(getModel().getReceivedData(), getModel().getGoodsTypes());
                break;
            case "交接":
                //交接
                getView().showAlertDialog("温馨提示", "确认转交订单吗？", "确认", "交接", new String[]{orderNo});
                break;
            case "现金支付":
                //线下收款,后续交纳公款
                getView().showWaitDialog("请确认已线下收款，后续交纳公款");
                break;
            case "非现支付":
                //非现金支付
                showQrCodePayment();
                break;
            case "物流跟踪":
                //物流跟踪
                trackLogistics();
                break;
        }
    }

    @Override
    public void onCancelOrderClick() {
        // The order number is the only id passed along, and it comes back to
        // onCancelReasonSelected as orderIds.
        getView().showCancelReasonDialog(FeedbackReasonList.feedbackReasons, new String[]{orderNo});
    }

    @Override
    public void onPrint() {
        Intent intent = new Intent();
        intent.setClass(getView().getContext(), PrintSettingActivity.class);
        // The print settings screen receives the order id list, the constant 5 and the waybill
        // number as JSON under "intoData". Request code 111 is not among those matched in
        // handleActivityResult.
        intent.putExtra("intoData", JsonUtil.toJson(new PrintSettingBean(new String[]{orderNo}, 5, getModel().getCollectDetails().getMailno())));
        getView().launchForResult(111, intent);
    }

    /**
     * 提交揽收
     */
    @Override
    public void onSubmitCollect() {
        getView().showTipDialog("上传数据...");
        // Success shows a toast but keeps the screen open, unlike a cancel.
        getModel().submitCollect(new ApiCallback<BaseResult<Object>>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().showWaitDialog(msg);
                getView().dismissTipDialog();
            }

            @Override
            protected void onSuccess(BaseResult<Object> data) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("揽收成功");
            }
        });
    }

    /**
     * 点选取消原因，发起批量取消
     * @param actionName: 点选了什么
     * @param orderIds: 目标订单号列表
     */
    @Override
    void onCancelReasonSelected(String actionName, ReasonItem reasonItem, String[] orderIds) {
        // The chosen reason text becomes the cancel reason. actionName is not used.
        cancelOrders(reasonItem.text, orderIds);
    }

    /**
     * 点选了一个选项
     */
    @Override
    void onSelectItem(String dialogName, BaseSelectItemEntity selectedItem, Object attachment) {
        // dialogName is the hint given when the dialog was opened. For goods type, the edited
        // record arrives as attachment and is only redisplayed here.
        switch (dialogName) {
            case "选择物流公司":
                onExpressCompanySelected(getModel().getReceivedData(), (QueryExpressCompanyList) selectedItem);
                break;
            case "选择物品类型":
                showGoodsMsg((SendReceivedData) attachment);
                break;
            case "选择支付方式":
                onPayModeSelected((PayMode) selectedItem);
                break;
            case "选择产品类型":
                onProductSelected((GetConfigureProductList) selectedItem);
                break;
        }
    }

    /**
     * 读取上级参数
     */
    @Override
    void readIntent(Intent intent) {
        // Both loads start together, with no ordering between them. Actions that read contacts or
        // network info (service screens, product list, the month-card check) depend on loadData
        // having finished.
        orderNo = intent.getStringExtra("intoData");
        intoType = intent.getIntExtra("intoType", 1);

        loadData();
        loadCollectDetails(orderNo);
    }
}
