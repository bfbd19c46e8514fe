/*
 * Drives the dispatch order detail screen. initWithIntent loads the order into the model and shows
 * the detail tab, then loadData fetches a fresh copy and chains the SMS-detail and user-tag
 * queries. Taps arrive either as tab indices in switchTab or as action strings in handleAction.
 * Stock operations go to the inherited onItemAction, and onActionSuccess reloads the order after
 * any of them. Edits are validated, submitted, written back into the model's order, and the detail
 * tab is shown again. Label printing takes two requests: first the print command from the server,
 * then the actual print.
 */
package com.sf.business.module.dispatch.detail;

import app.util.ParcelStatusUtil;
import app.util.SystemActions;
import app.util.Validators;
import app.common.CollectionUtils;
import app.frame.error.ApiCallback;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.sf.api.bean.GetLabelPrint;
import com.sf.api.bean.sendOrder.DispatchEditOrderBean;
import com.sf.api.bean.userSystem.SendRecordBean;
import com.sf.api.bean.userSystem.SmssettingsV2SendDetailBean;
import com.sf.api.bean.userSystem.SysUserSpecialInfo;
import com.sf.business.image.ReadBigImageActivity;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.home.workbench.specialUserManagement.modifyUser.ModifyUserActivity;
import com.sf.business.module.notice.noticeDetails.NoticeDetailsActivity;
import com.sf.frame.base.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 派件订单详情页面控制器
 */
public class DispatchOrderDetailPresenterImpl extends DispatchOrderDetailPresenter {

    // 当前子页面
    private int currentTab = -1;


    /**
     * Reloading makes the status change from an outbound or SMS action reach the view, including
     * the switch to the out-of-stock layout.
     */
    @Override
    protected void onActionSuccess(String action, Object data) {
        super.onActionSuccess(action, data);
        // 操作完成后重新获取数据
        loadData();
    }

    /**
     * 查看运单签收图片
     */
    private void showSignImages() {
        // Does nothing when there are no sign images; otherwise the viewer opens at the first
        // image.
        final ArrayList<String> signImgList = getModel().getOrderData().signImgList;
        if (!CollectionUtils.isCollectionEmpty(signImgList)) {
            ReadBigImageActivity.intoActivity(getView().getContext(), signImgList, 0);
        }
    }

    /**
     * 打开通知记录
     */
    private void openSendRecord() {
        // Copies the order fields into a SendRecordBean and passes it to the notice detail screen
        // under "intoData".
        ScanSignUiData v = getModel().getOrderData();

        SendRecordBean s = new SendRecordBean();
        s.setOrderId(v.orderId);
        s.setMailno(v.waybill);
        s.setContact(v.contact);
        s.setTakeCode(v.takeCode);
        s.setEsReceiver(v.recipientPhone);
        s.setExpressIcon(v.companyNameUrl);
        s.setExpressName(v.companyName);
        s.setExpressId(v.expressId);
        s.setSendOrderState(v.status);

        Intent i = new Intent(getView().getContext(), NoticeDetailsActivity.class);
        i.putExtra("intoData", s);
        getView().openIntent(i);
    }

    /**
     * 打开修改用户页面
     */
    private void openModifyUser() {
        ScanSignUiData v = getModel().getOrderData();
        // 打开修改页面
        Intent i = new Intent(getView().getContext(), ModifyUserActivity.class);
        i.putExtra("phoneNumber", v.recipientPhone);
        i.putExtra("name", v.recipientConcat);
        // Request code 101 is matched in handleActivityResult, which shows the returned tags.
        getView().launchForResult(101, i);
    }

    /**
     * 提交数据修改
     */
    private void submitEdit() {
        // Validation order: the phone must pass isPhoneOrTel first, then the pickup code must be
        // non-empty. The name is submitted unchecked.
        String phone = getView().getPhone();
        String takeCode = getView().getTakeCode();
        if (!Validators.isPhoneOrTel(phone)) {
            getView().showToast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(takeCode)) {
            getView().showToast("请输入取件码");
        } else {
            DispatchEditOrderBean param = new DispatchEditOrderBean();
            param.contact = getView().getName();
            param.phone = phone;
            param.takeCode = takeCode;
            param.orderId = getModel().getOrderData().orderId;
            submitOrder(param);
        }
    }

    /**
     * 提交修改订单
     */
    private void submitOrder(DispatchEditOrderBean param) {
        getView().showTipDialog("上传数据...");
        // The request is attached to the callback, so onSuccess reads back exactly the submitted
        // values through getData instead of the view's fields.
        getModel().editOrder(param, new ApiCallback<BaseResult<Object>>(param) {
            @Override
            protected void onFailure(int errorCode, String reasonMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(reasonMsg);
            }

            @Override
            protected void onSuccess(BaseResult<Object> data) throws Exception {
                getView().dismissTipDialog();
                DispatchEditOrderBean r = (DispatchEditOrderBean) getData();
                getModel().updateOrderContact(r);
                getView().showToast("操作成功");
                // currentTab is 2 at this point, so the tab switch goes ahead and redraws the
                // detail view from the updated model without a network reload.
                switchTab(0);
            }
        });
    }

    /**
     * 打印页面面单
     */
    private void printLabel(String labelModel, String labelModelId, String labelDataJson) {
        getView().showTipDialog("打印标签...");
        // The print type is passed as an empty string, and labelDataJson is sent as the print
        // content.
        getModel().requestPrintLabel(labelModel, labelModelId, "", labelDataJson, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int errorCode, String reasonMsg) {
                getView().dismissTipDialog();
                getView().showWaitDialog(reasonMsg);
            }

            @Override
            protected void onSuccess(Boolean data) {
                getView().dismissTipDialog();
                getView().showToast("打印成功");
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Also called from onActionSuccess, so each completed action redraws the detail view from
        // freshly fetched data.
        getView().showTipDialog("加载数据...");

        getModel().queryOrder(new ApiCallback<ScanSignUiData>() {
            @Override
            protected void onFailure(int errorCode, String reasonMsg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(reasonMsg);
            }

            @Override
            protected void onSuccess(ScanSignUiData data) throws Exception {
                getView().dismissTipDialog();

                // Read after queryOrder has merged the response into orderData, so the layout
                // choice uses the new status.
                boolean outWarehouse = getModel().isOutWarehouse();
                getView().showOrderInfo(data, outWarehouse);

                // 签收图片

                if (outWarehouse) {
                    final List<String> signImgList = getModel().getOrderData().signImgList;
                    final String signModel = ParcelStatusUtil.getSignTypeText(data.signType);
                    if (!CollectionUtils.isCollectionEmpty(signImgList)) {
                        // For example, a sign type text "X" with 3 images gives the title "X(3)",
                        // and the first image URL becomes the thumbnail.
                        getView().showImageTitle(String.format("%s(%s)", signModel, signImgList.size()), signImgList.get(0));
                    } else {
                        getView().showImageTitle(signModel, null);
                    }
                }

                // 短信详情
                loadSmsDetail();

                // 加载接口查询用户标签
                loadTags();
            }
        });
    }

    /**
     * 加载标签
     */
    private void loadTags() {
        // 加载终端用户标签
        getModel().queryUserTags(new ApiCallback<String>() {
            // queryUserTags always yields either joined names or "无", so the empty check only
            // guards the view; a failure is ignored and leaves the tag row unchanged.
            @Override
            protected void onSuccess(String tags) throws Exception {
                if (!TextUtils.isEmpty(tags)) {
                    getView().showSpecialTags(tags);
                }
            }

            @Override
            protected void onFailure(int errorCode, String reasonMsg) throws Exception {

            }
        });
    }

    /**
     * 加载短信详情
     */
    private void loadSmsDetail() {
        getModel().querySmsDetail(new ApiCallback<BaseResult<SmssettingsV2SendDetailBean.SmsDetailsListDTO>>() {
            // No tip dialog is opened for this query, so a failure only shows the message dialog.
            @Override
            protected void onFailure(int errorCode, String reasonMsg) throws Exception {
                getView().showWaitDialog(reasonMsg);
            }

            @Override
            protected void onSuccess(BaseResult<SmssettingsV2SendDetailBean.SmsDetailsListDTO> data) throws Exception {
                if (data.data != null) {
                    getView().showSmsDetail(data.data);
                }
            }
        });
    }

    /**
     * currentTab is updated before the switch, so an id outside 0–2 is remembered but shows
     * nothing.
     */
    @Override
    void switchTab(int id) {
        // 已经在该Tab中，没必要切换
        if (currentTab == id) return;

        currentTab = id;

        switch (id) {
            case 0: {
                // Shows the cached order, which makes returning from edit or cancel also revert
                // the edited fields to the model's values.
                getView().showDetailView();
                getView().showOrderInfo(getModel().getOrderData(), getModel().isOutWarehouse());
            }
            break;
            case 1: {
                // 展示操作记录
                getView().showOperateRecords(getModel().getOrderData().operateRecordList);
            }
            break;
            case 2: {
                // 展示编辑页面
                getView().showEditing();
            }
            break;
        }
    }

    /**
     * Any action string that has no case here is ignored.
     */
    @Override
    void handleAction(String action) {
        switch (action) {
            // Passed to the inherited onItemAction; when it completes, onActionSuccess reloads the
            // order.
            case "出库": {
                // 出库
                onItemAction(action, getModel().getOrderData());
            }
            break;
            case "异常": {
                // 异常
                onItemAction(action, getModel().getOrderData());
            }
            break;
            case "拍照出库": {
                // 拍照出库
                onItemAction(action, getModel().getOrderData());
            }
            break;
            case "异常出库": {
                // 异常出库
                onItemAction(action, getModel().getOrderData());
            }
            break;
            case "揽收": {
                // 揽收
                onItemAction(action, getModel().getOrderData());
            }
            break;
            case "发送短信": {
                // 发送短信
                onItemAction(action, getModel().getOrderData());
            }
            break;
            // Copies the waybill number held in the model, not the text shown in the view.
            case "复制运单": {
                ScanSignUiData d = getModel().getOrderData();
                SystemActions.copyToClipboard(getView().getContext(), d.waybill);
                getView().showToast("已复制运单到粘贴板");
            }
            break;
            case "取消编辑": {
                // Discards the edits: showing the detail tab rewrites the fields from the
                // unchanged model.
                switchTab(0);
            }
            break;
            case "确定编辑": {
                submitEdit();
            }
            break;
            case "通知记录": {
                openSendRecord();
            }
            break;
            case "特殊标签": {
                openModifyUser();
            }
            break;
            // Printing always begins by fetching a fresh print command for this order id.
            case "打印标签": {
                ScanSignUiData d = getModel().getOrderData();
                fetchPrintCommand(d.orderId);
            }
            break;
            case "查看图片": {
                showSignImages();
            }
            break;
        }
    }

    /**
     * The order must be loaded before switchTab(0), because that call reads orderData to show the
     * cached data at once. loadData then replaces it with fetched data.
     */
    @Override
    void initWithIntent(Intent intent) {
        // 加载页面数据
        getModel().loadIntent(intent);
        switchTab(0);
        loadData();
    }

    @Override
    protected DispatchOrderDetailModel createModel() {
        return new DispatchOrderDetailModel();
    }


    /**
     * A response without data, or with an empty model or modelId, stops with a prompt to set the
     * label print type; otherwise printLabel receives model, modelId and programData.
     */
    protected void fetchPrintCommand(String orderId) {
        getView().showTipDialog("获取打印指令...");
        getModel().requestPrintCommand(orderId, new ApiCallback<BaseResult<GetLabelPrint>>() {
            @Override
            protected void onFailure(int errorCode, String reasonMsg) {
                getView().dismissTipDialog();
                getView().showToast(reasonMsg);
            }

            @Override
            protected void onSuccess(BaseResult<GetLabelPrint> data) {
                getView().dismissTipDialog();
                if (data.data == null || TextUtils.isEmpty(data.data.model) || TextUtils.isEmpty(data.data.modelId)) {
                    getView().showToast("请先设置标签打印类型");
                } else {
                    printLabel(data.data.model, data.data.modelId, data.data.programData);
                }
            }
        });
    }


    /**
     * Only request code 101 is handled here: a successful result carrying "intoData" is formatted
     * by formatSpecialTags, which gives "无" when there are no tags.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101: {
                // 修改特殊标签
                if (resultCode == Activity.RESULT_OK && data.hasExtra("intoData")) {
                    SysUserSpecialInfo d = (SysUserSpecialInfo) data.getSerializableExtra("intoData");
                    String tags = getModel().formatSpecialTags(d);
                    getView().showSpecialTags(tags);
                }
            }
            break;
        }
    }
}
