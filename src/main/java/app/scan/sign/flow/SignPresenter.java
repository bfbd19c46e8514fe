/*
 * Drives the per-order actions of a scan-and-sign screen. List actions arrive at onItemAction,
 * which either calls the model at once or shows a dialog whose action key and data come back
 * through onCustomAction. Signing passes through signOutOrder: for SF orders it may query the
 * waybill and then the pay status before handleSignCheck picks the key-auth screen, payment
 * screen, a confirm dialog, the send-sign screen or a direct signOut. Each request carries its
 * order or order ids as the ApiCallback tag and reads them back with getData, and the finishing
 * actions report to the onActionSuccess hook, with sign uploads also posting a signInSuccess RxBus
 * event. Three paged loaders fill a DataCacheEntity and mirror it into the model's order list.
 */
package app.scan.sign.flow;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.CallSuper;

import app.dispatch.signing.SignCallback;
import app.util.SystemActions;
import app.util.ViewUtils;
import app.util.Validators;
import app.common.KeyValue;
import app.common.RxBus;
import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.ui.dialog.ReasonItem;

import com.sf.api.bean.sendOrder.QuerySendOrderBean;
import com.sf.api.bean.userSystem.InsteadInfoBean;
import com.sf.business.module.data.DataCacheEntity;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.data.UploadImageData;
import com.sf.business.module.dispatch.detail.DispatchOrderDetailActivity;
import com.sf.business.module.dispatch.pay.SignPayActivity;
import com.sf.business.module.dispatch.secretKeyAuth.SecretKeyAuthActivity;
import com.sf.business.module.dispatch.send.SendSignActivity;
import com.sf.business.module.dispatch.takePictureSign.TakePictureSignActivity;
import com.sf.frame.base.BasePresenter;
import com.sf.frame.base.BaseResult;
import com.sf.frame.base.BaseView;
import com.sf.mylibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared presenter logic for scanning, signing out, pick-up and exception handling of orders.
 */
public abstract class SignPresenter<V extends BaseView, M extends SignFlowModel> extends BasePresenter<V, M> {
    /**
     * Sign type handed to signOut when handleSignCheck reaches its direct-sign branch; it is
     * protected and never assigned here, so its value comes from subclasses, or is 0 by default.
     */
    protected int signType;

    /**
     * First check for an SF order: asks the model for the pay status and passes the returned flag
     * to handleSignCheck as checked. The order travels as the callback's tag, so getData in
     * onSuccess returns the same object passed in.
     */
    private void checkBeforeSign(ScanSignUiData data) {
        getView().showTipDialog("\u6821\u9a8c\u4e2d...");
        getModel().queryPayStatus(data, new ApiCallback<Boolean>(data) {
            @Override
            protected void onFailure(int code, String message) {
                SignPresenter.this.getView().dismissTipDialog();
                // A failure stops the flow here; the order is not routed on and nothing is signed.
                SignPresenter.this.getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean needPay) {
                SignPresenter.this.getView().dismissTipDialog();
                SignPresenter.this.handleSignCheck(needPay, (ScanSignUiData) getData());
            }
        });
    }

    /** Routes the order to the matching sign flow depending on validation, payment and receipt state. */
    private void handleSignCheck(boolean checked, ScanSignUiData data) {
        // One Intent serves the three branches that open a screen; the dialog and direct-sign
        // branches leave it unused.
        Intent intent = new Intent();
        // Validation is tested before checked, so a key-protected order always goes to
        // SecretKeyAuthActivity, even on the second pass from the cash dialog where checked is
        // false.
        if (data.isEnableValidation()) {
            intent.setClass(getView().getContext(), SecretKeyAuthActivity.class);
            intent.putExtra("intoData", data);
            getView().openIntent(intent);
        } else if (checked && data.payStatus == 3) {
            // The action key of this dialog returns through onCustomAction to signOutOrder(data,
            // false). That second pass runs with checked false, so it cannot show this dialog
            // again and moves on to the receipt or sign step.
            getView().showConfirmDialog("\u6e29\u99a8\u63d0\u793a",
                    "\u8bf7\u786e\u8ba4\u5df2\u7ebf\u4e0b\u6536\u6b3e\uff0c\u540e\u7eed\u4ea4\u7eb3\u516c\u6b3e\u3002",
                    null, -1, "\u786e\u5b9a", R.color.auto_black, "\u73b0\u91d1\u652f\u4ed8", data, false);
        } else if (checked && data.payStatus == 1) {
            // Reached when the model reported payment needed, payStatus is 1 and no validation
            // applies; the order is handed to SignPayActivity.
            intent.putExtra("intoData", data);
            intent.setClass(getView().getContext(), SignPayActivity.class);
            getView().openIntent(intent);
        } else if (data.isNeedSignReceipt()) {
            // Reached with checked false, or with a payStatus other than 1 and 3. Confirming
            // returns this dialog's own action key to onCustomAction; that key matches no case in
            // this class's switch, so only an override can act on it.
            getView().showConfirmDialog("\u6e29\u99a8\u63d0\u793a",
                    "\u8be5\u5355\u662f\u7b7e\u56de\u5355\uff0c\u8bf7\u6ce8\u610f\u67e5\u6536!", "\u7b7e\u6536",
                    R.color.auto_sky_blue, "\u53d6\u6d88", R.color.auto_gray_AAAAAA, "\u7b7e\u56de\u5355\u63d0\u793a",
                    data, false);
        } else if (!data.isDirectSign) {
            // SendSignActivity receives a list under intoData, so the single order is wrapped in a
            // one-element ArrayList.
            ArrayList<ScanSignUiData> list = new ArrayList<>(1);
            list.add(data);
            intent.putExtra("intoData", list);
            intent.setClass(getView().getContext(), SendSignActivity.class);
            getView().openIntent(intent);
        } else {
            // Only an order flagged isDirectSign that met none of the earlier conditions is signed
            // here without another screen, using the signType field and the order's own
            // signFileImg.
            signOut(getModel().toOrderIdArray(data), signType, data.signFileImg, null);
        }
    }

    /**
     * Used for wanted SF orders when check is true: the waybill is queried before checkBeforeSign
     * runs.
     */
    private void loadWantedOrder(ScanSignUiData data) {
        getModel().queryWaybillInfo(data, new ApiCallback<ScanSignUiData>(data) {
            @Override
            protected void onFailure(int code, String message) {
                SignPresenter.this.getView().dismissTipDialog();
                SignPresenter.this.getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(ScanSignUiData result) {
                SignPresenter.this.getView().dismissTipDialog();
                // The result argument is not used; checkBeforeSign receives the tagged order, the
                // same object passed to loadWantedOrder.
                SignPresenter.this.checkBeforeSign((ScanSignUiData) getData());
            }
        });
    }

    /**
     * Runs once the removal confirm dialog is accepted, via onCustomAction; on success the hook
     * gets the removal key and the order.
     */
    private void removeOrder(ScanSignUiData data) {
        getView().showTipDialog("\u79fb\u9664\u4e2d...");
        getModel().removeSelectedOrder(data, new ApiCallback<Boolean>(data) {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                SignPresenter.this.getView().dismissTipDialog();
                SignPresenter.this.getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean result) throws Exception {
                SignPresenter.this.getView().dismissTipDialog();
                SignPresenter.this.getView().showToast("\u79fb\u9664\u6210\u529f");
                SignPresenter.this.onActionSuccess("\u79fb\u9664", getData());
            }
        });
    }

    /**
     * Serves both SMS keys from onCustomAction, with an order-id array for one order or for all
     * selected orders.
     */
    protected void sendSms(String action, String[] orderIds) {
        getView().showTipDialog("\u4e0a\u4f20\u6570\u636e...");
        // The action key is the tag here rather than the orders, so onSuccess reads it back with a
        // String cast and hands it to the hook together with the server result.
        getModel().sendSmsBatch(orderIds, new ApiCallback<BaseResult<Object>>(action) {
            @Override
            protected void onFailure(int code, String message) {
                SignPresenter.this.getView().dismissTipDialog();
                SignPresenter.this.getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(BaseResult<Object> result) {
                SignPresenter.this.getView().dismissTipDialog();
                SignPresenter.this.getView().showToast("\u53d1\u9001\u6210\u529f");
                SignPresenter.this.onActionSuccess((String) getData(), result);
            }
        });
    }

    /**
     * Sends the chosen ReasonItem for one order: its text and code are passed straight to the
     * model, with stayTime chosen as below.
     */
    public void reportException(ReasonItem reason, ScanSignUiData data) {
        getView().showTipDialog("\u4e0a\u4f20\u6570\u636e...");
        // The picked time (the label) is sent only when the reason needs one; otherwise an empty
        // string goes out.
        String stayTime = reason.needsTime ? reason.label : "";
        getModel().reportException(data, reason.text, reason.code, stayTime, new ApiCallback<Boolean>(data) {
            @Override
            protected void onFailure(int code, String message) {
                SignPresenter.this.getView().dismissTipDialog();
                SignPresenter.this.getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean result) {
                SignPresenter.this.getView().dismissTipDialog();
                SignPresenter.this.getView().showToast("\u64cd\u4f5c\u6210\u529f");
                // The hook receives the same exception key that starts loadExceptionReasons from
                // onItemAction.
                SignPresenter.this.onActionSuccess("\u5f02\u5e38", getData());
            }
        });
    }

    /**
     * Started by the exception item action; it only fetches the reason list and hands it, with the
     * order, to onExceptionReasonsLoaded, which does nothing in this class.
     */
    protected void loadExceptionReasons(ScanSignUiData data) {
        getView().showTipDialog("\u83b7\u53d6\u6570\u636e...");
        getModel().queryExceptionList(data, new ApiCallback<List<ReasonItem>>(data) {
            @Override
            protected void onFailure(int code, String message) {
                SignPresenter.this.getView().dismissTipDialog();
                SignPresenter.this.getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(List<ReasonItem> list) {
                SignPresenter.this.getView().dismissTipDialog();
                SignPresenter.this.onExceptionReasonsLoaded(list, (ScanSignUiData) getData());
            }
        });
    }

    /** Loads the configuration data unless both parts are already cached. */
    protected void ensureConfigLoaded(ResultCallback callback) {
        // Both lists must be non-null to skip loading; if either one is null, both are requested
        // again with a single call.
        if (getModel().getExpressCompanyList() != null && getModel().getNetworkInfoList() != null) {
            // Cached case: the callback runs synchronously, before ensureConfigLoaded returns.
            callback.onResult(true, null);
        } else {
            getView().showTipDialog("\u83b7\u53d6\u6570\u636e...");
            getModel().loadExpressAndNetworkLists(new ApiCallback<Boolean>() {
                @Override
                protected void onFailure(int code, String message) {
                    SignPresenter.this.getView().dismissTipDialog();
                    // On failure the callback is never invoked, so a caller waiting on it does not
                    // continue; when it is invoked it only ever receives true and null.
                    SignPresenter.this.getView().showWaitDialog(message);
                }

                @Override
                protected void onSuccess(Boolean result) {
                    SignPresenter.this.getView().dismissTipDialog();
                    callback.onResult(true, null);
                }
            });
        }
    }

    /**
     * Runs when the pick-up dialog from confirmPickUp is accepted; the model call is
     * clearWphReplacement, and success reports the pick-up key and the order to the hook.
     */
    protected void pickUp(ScanSignUiData data) {
        getView().showTipDialog("\u4e0a\u4f20\u6570\u636e...");
        getModel().clearWphReplacement(data, new ApiCallback<Boolean>(data) {
            @Override
            protected void onFailure(int code, String message) {
                SignPresenter.this.getView().dismissTipDialog();
                SignPresenter.this.getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean result) {
                SignPresenter.this.getView().dismissTipDialog();
                SignPresenter.this.getView().showToast("\u5df2\u63fd\u6536");
                SignPresenter.this.onActionSuccess("\u63fd\u6536", getData());
            }
        });
    }

    /**
     * Loads one page of in-stock orders into entity and mirrors the result into the model's order
     * list; the out-stock and pick-up loaders repeat the same steps with another query.
     */
    protected void loadInStockOrders(QuerySendOrderBean bean, int page, DataCacheEntity<ScanSignUiData> entity,
                                     boolean reset, int pageSize, ResultCallback callback) {
        // The cache entity rides as the callback tag and is read back in onSuccess through a
        // raw-type cast.
        getModel().querySendOrderPage(bean, page, new ApiCallback<List<ScanSignUiData>>(entity) {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                // No tip dialog is shown while paging, so failure only shows the message and
                // reports false with the message as data.
                SignPresenter.this.getView().showWaitDialog(message);
                callback.onResult(false, message);
            }

            @Override
            protected void onSuccess(List<ScanSignUiData> list) throws Exception {
                DataCacheEntity cacheEntity = (DataCacheEntity) getData();
                // With reset, the entity and the model's orders are cleared before the page is
                // added, so a refresh replaces the data; with reset false the page is added to
                // what the entity already holds.
                if (reset) {
                    cacheEntity.onReset();
                    SignPresenter.this.getModel().clearOrders();
                }
                cacheEntity.addList(page, list, pageSize);
                // The model's order list is rewritten from the entity's mData only when the entity
                // holds data; a reset whose first page is empty leaves the model list as
                // clearOrders left it.
                if (!cacheEntity.isEmpty) {
                    CollectionUtils.replaceList(SignPresenter.this.getModel().getOrderList(), cacheEntity.mData);
                }
                // Callers receive the entity itself rather than the page list, so they can read
                // its accumulated state.
                callback.onResult(true, cacheEntity);
            }
        });
    }

    /**
     * Gets the number through the model, dials it with the system dialer and tells the hook with
     * the dial key and null data.
     */
    protected void callRecipient(ScanSignUiData data) {
        getView().showTipDialog("\u83b7\u53d6\u6570\u636e...");
        getModel().fetchRecipientPhone(data, new ApiCallback<BaseResult<String>>() {
            @Override
            protected void onFailure(int code, String message) {
                SignPresenter.this.getView().showWaitDialog(message);
                SignPresenter.this.getView().dismissTipDialog();
            }

            @Override
            protected void onSuccess(BaseResult<String> result) {
                SignPresenter.this.getView().dismissTipDialog();
                // The number is dialled only if it passes Validators.isPhoneOrTel; otherwise a toast
                // is shown and onActionSuccess is not called.
                if (Validators.isPhoneOrTel(result.data)) {
                    SystemActions.dialPhone(SignPresenter.this.getView().getContext(), result.data);
                    SignPresenter.this.onActionSuccess("\u62e8\u6253\u7535\u8bdd", null);
                } else {
                    SignPresenter.this.getView().showToast("\u6536\u4ef6\u4eba\u53f7\u7801\u6709\u8bef\uff0c\u8bf7\u786e\u8ba4");
                }
            }
        });
    }

    /**
     * Same steps as loadInStockOrders, but the page comes from queryReturnOrderPage.
     */
    protected void loadOutStockOrders(QuerySendOrderBean bean, int page, DataCacheEntity<ScanSignUiData> entity,
                                      boolean reset, int pageSize, ResultCallback callback) {
        getModel().queryReturnOrderPage(bean, page, new ApiCallback<List<ScanSignUiData>>(entity) {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                SignPresenter.this.getView().showWaitDialog(message);
                callback.onResult(false, message);
            }

            @Override
            protected void onSuccess(List<ScanSignUiData> list) throws Exception {
                DataCacheEntity cacheEntity = (DataCacheEntity) getData();
                if (reset) {
                    cacheEntity.onReset();
                    SignPresenter.this.getModel().clearOrders();
                }
                cacheEntity.addList(page, list, pageSize);
                if (!cacheEntity.isEmpty) {
                    CollectionUtils.replaceList(SignPresenter.this.getModel().getOrderList(), cacheEntity.mData);
                }
                callback.onResult(true, cacheEntity);
            }
        });
    }

    /**
     * Same steps as loadInStockOrders, but the page comes from queryDeliveryOrderPage.
     */
    protected void loadPickupOrders(QuerySendOrderBean bean, int page, DataCacheEntity<ScanSignUiData> entity,
                                    boolean reset, int pageSize, ResultCallback callback) {
        getModel().queryDeliveryOrderPage(bean, page, new ApiCallback<List<ScanSignUiData>>(entity) {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                SignPresenter.this.getView().showWaitDialog(message);
                callback.onResult(false, message);
            }

            @Override
            protected void onSuccess(List<ScanSignUiData> list) throws Exception {
                DataCacheEntity cacheEntity = (DataCacheEntity) getData();
                if (reset) {
                    cacheEntity.onReset();
                    SignPresenter.this.getModel().clearOrders();
                }
                cacheEntity.addList(page, list, pageSize);
                if (!cacheEntity.isEmpty) {
                    CollectionUtils.replaceList(SignPresenter.this.getModel().getOrderList(), cacheEntity.mData);
                }
                callback.onResult(true, cacheEntity);
            }
        });
    }

    /**
     * Builds the pick-up prompt: a question line, the waybill line, then recipient name and phone,
     * each falling back to contact and phone when the recipient field is empty.
     */
    protected void confirmPickUp(ScanSignUiData data) {
        StringBuilder builder = new StringBuilder("\u662f\u5426\u786e\u8ba4\u63fd\u6536\uff1f\n");
        builder.append(data.waybill);
        builder.append("\n");
        String recipientConcat;
        if (!TextUtils.isEmpty(data.recipientConcat)) {
            recipientConcat = data.recipientConcat;
        } else {
            recipientConcat = data.contact;
        }
        String recipientPhone;
        if (!TextUtils.isEmpty(data.recipientPhone)) {
            recipientPhone = data.recipientPhone;
        } else {
            recipientPhone = data.phone;
        }
        // Only the name gets the label; the phone is appended right after it with no separator,
        // and a phone alone gets no label. Example: recipientConcat empty, contact "A",
        // recipientPhone empty, phone "123" gives the label followed by "A123" on the third line.
        if (!TextUtils.isEmpty(recipientConcat)) {
            builder.append("\u6536\u4ef6\u4eba\uff1a");
            builder.append(recipientConcat);
        }
        if (!TextUtils.isEmpty(recipientPhone)) {
            builder.append(recipientPhone);
        }
        // The action key of this dialog matches the onCustomAction case that calls pickUp, so
        // confirming uploads the pick-up.
        getView().showConfirmDialog("\u6e29\u99a8\u63d0\u793a", builder.toString(), "\u63fd\u6536", R.color.auto_sky_blue,
                "\u53d6\u6d88", R.color.auto_gray_AAAAAA, "\u63fd\u6536", data, false);
    }

    /**
     * Fetches an evaluation QR code for the orders and shows it in a share dialog.
     */
    protected void showEvaluateQrCode(String[] orderIds, SignCallback callback) {
        getView().showTipDialog("\u52a0\u8f7d\u4e2d...");
        getModel().generateQrCode(orderIds, new ApiCallback<Bitmap>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                SignPresenter.this.getView().dismissTipDialog();
                // Failure passes FALSE to the callback through onSuccess and shows no message;
                // success shows the share dialog and never calls the callback.
                callback.onSuccess(Boolean.FALSE);
            }

            @Override
            protected void onSuccess(Bitmap bitmap) throws Exception {
                SignPresenter.this.getView().dismissTipDialog();
                SignPresenter.this.getView()
                        .showShareDialog("\u5fae\u4fe1\u626b\u63cf\u8bc4\u4ef7",
                        "\u60a8\u7684\u8bc4\u4ef7\n\u662f\u6211\u4eec\u524d\u8fdb\u7684\u52a8\u529b", bitmap,
                        "\u8bc4\u4ef7");
            }
        });
    }

    /**
     * Reached from the batch exception item action without a dialog, and from onCustomAction once
     * the single-order alert is confirmed.
     */
    protected void exceptionOutStock(String[] orderIds) {
        getView().showTipDialog("\u4e0a\u4f20\u6570\u636e...");
        getModel().batchUpdateOrders(orderIds, new ApiCallback<BaseResult<Object>>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                SignPresenter.this.getView().dismissTipDialog();
                SignPresenter.this.getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(BaseResult<Object> result) throws Exception {
                SignPresenter.this.getView().dismissTipDialog();
                SignPresenter.this.getView().showToast("\u7b7e\u6536\u6210\u529f");
                SignPresenter.this.getView().showMessage("\u7b7e\u6536\u6210\u529f");
                // No tag is passed to this observer, unlike signOut, which tags it with the
                // orderIds. The event and the hook receive that observer's tag.
                RxBus.getInstance().post(new KeyValue("signInSuccess", getData()));
                SignPresenter.this.onActionSuccess("\u51fa\u5e93", getData());
            }
        });
    }

    /**
     * Sign upload that takes two InsteadInfoBean records, photos and a remark; its success steps
     * match signOut.
     */
    protected void signWithInstead(String[] orderIds, InsteadInfoBean insteadInfo, InsteadInfoBean secondInsteadInfo,
                                   List<UploadImageData> images, String remark) {
        getView().showTipDialog("\u4e0a\u4f20\u6570\u636e...");
        getModel().submitSignWithPhotos(orderIds, insteadInfo, secondInsteadInfo, images, remark,
                new ApiCallback<Boolean>(orderIds) {
            @Override
            protected void onFailure(int code, String message) {
                SignPresenter.this.getView().dismissTipDialog();
                SignPresenter.this.getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean result) {
                SignPresenter.this.getView().dismissTipDialog();
                SignPresenter.this.getView().showToast("\u7b7e\u6536\u6210\u529f");
                SignPresenter.this.getView().showMessage("\u7b7e\u6536\u6210\u529f");
                RxBus.getInstance().post(new KeyValue("signInSuccess", getData()));
                SignPresenter.this.onActionSuccess("\u51fa\u5e93", getData());
            }
        });
    }

    /**
     * Shared sign upload: called by handleSignCheck with signType, by signOutOrder for non-SF
     * orders with type 8, and by the batch item action with type 8 and empty image and remark.
     */
    protected void signOut(String[] orderIds, int type, String signFileImg, String remark) {
        getView().showTipDialog("\u4e0a\u4f20\u6570\u636e...");
        // The order-id array is the callback tag, so the signInSuccess event and the hook both
        // receive it.
        getModel().submitSignWithUpload(orderIds, type, signFileImg, remark, new ApiCallback<BaseResult<Object>>(orderIds) {
            @Override
            protected void onFailure(int code, String message) {
                SignPresenter.this.getView().dismissTipDialog();
                SignPresenter.this.getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(BaseResult<Object> result) {
                SignPresenter.this.getView().dismissTipDialog();
                SignPresenter.this.getView().showToast("\u7b7e\u6536\u6210\u529f");
                SignPresenter.this.getView().showMessage("\u7b7e\u6536\u6210\u529f");
                // The order is fixed: the view is notified first, then the app-wide event carrying
                // the order-id array is posted, and last the subclass hook runs.
                RxBus.getInstance().post(new KeyValue("signInSuccess", getData()));
                SignPresenter.this.onActionSuccess("\u51fa\u5e93", getData());
            }
        });
    }

    /**
     * Same success sequence as signOut, but the proof is a list of UploadImageData instead of a
     * single signFileImg string.
     */
    protected void signWithPhotos(String[] orderIds, int type, List<UploadImageData> images, String remark) {
        getView().showTipDialog("\u4e0a\u4f20\u6570\u636e...");
        getModel().submitSignByPhotos(orderIds, type, images, remark, new ApiCallback<Boolean>(orderIds) {
            @Override
            protected void onFailure(int code, String message) {
                SignPresenter.this.getView().dismissTipDialog();
                SignPresenter.this.getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(Boolean result) {
                SignPresenter.this.getView().dismissTipDialog();
                SignPresenter.this.getView().showToast("\u7b7e\u6536\u6210\u529f");
                SignPresenter.this.getView().showMessage("\u7b7e\u6536\u6210\u529f");
                RxBus.getInstance().post(new KeyValue("signInSuccess", getData()));
                SignPresenter.this.onActionSuccess("\u51fa\u5e93", getData());
            }
        });
    }

    /** Handles an action triggered on a list item. */
    @CallSuper
    public void onItemAction(String action, ScanSignUiData data) {
        // Each case keys on the action string from the list item; unknown keys fall to default and
        // do nothing here, leaving them to overrides, which must call super as @CallSuper
        // requires.
        switch (action) {
            case "\u9009\u62e9\u6570\u636e":
                // Toggles selection on the order in place and passes that same order to the hook.
                data.setSelected(!data.isSelected());
                onActionSuccess(action, data);
                break;
            case "\u8be6\u60c5":
                {
                    Intent intent = new Intent(getView().getContext(), DispatchOrderDetailActivity.class);
                    intent.putExtra("intoData", data);
                    // Opened with request code 105 through launchForResult, unlike the other
                    // screens here, which are opened with openIntent.
                    getView().launchForResult(105, intent);
                    break;
                }
            case "\u62cd\u7167\u51fa\u5e93":
                {
                    // SF orders never open the photo screen; they take the checked sign path
                    // instead.
                    if (data.isSf()) {
                        signOutOrder(data, true);
                        break;
                    }
                    Intent intent = new Intent(getView().getContext(), TakePictureSignActivity.class);
                    intent.putExtra("intoData", data);
                    getView().openIntent(intent);
                    break;
                }
            // Both keys start the checked path, so SF orders get the pay-status query and the
            // routing in handleSignCheck.
            case "\u51fa\u5e93":
            case "\u975e\u73b0\u652f\u4ed8":
                signOutOrder(data, true);
                break;
            case "\u73b0\u91d1\u652f\u4ed8":
                // This is the same dialog as the payStatus 3 branch of handleSignCheck, so
                // confirming it goes through onCustomAction to signOutOrder with check false.
                getView().showConfirmDialog("\u6e29\u99a8\u63d0\u793a",
                        "\u8bf7\u786e\u8ba4\u5df2\u7ebf\u4e0b\u6536\u6b3e\uff0c\u540e\u7eed\u4ea4\u7eb3\u516c\u6b3e\u3002",
                        null, -1, "\u786e\u5b9a", R.color.auto_black, "\u73b0\u91d1\u652f\u4ed8", data, false);
                break;
            case "\u53d1\u9001\u77ed\u4fe1":
                // Both the single and the batch dialog use the single-send key; onCustomAction
                // treats both keys alike.
                getView().showDialog("\u6e29\u99a8\u63d0\u793a", "\u662f\u5426\u53d1\u9001\u77ed\u4fe1\uff1f",
                        "\u786e\u5b9a", R.color.auto_sky_blue, "\u53d6\u6d88", R.color.auto_unable_text,
                        "\u53d1\u9001\u77ed\u4fe1", getModel().toOrderIdArray(data));
                break;
            case "\u6279\u91cf\u53d1\u9001\u77ed\u4fe1":
                {
                    // The batch case shows the same dialog with the same single-send key, but with
                    // all selected order ids; a null or empty selection only shows a toast.
                    String[] orderIds = getModel().getSelectedOrderIds();
                    if (orderIds != null && orderIds.length > 0) {
                        getView().showDialog("\u6e29\u99a8\u63d0\u793a", "\u662f\u5426\u53d1\u9001\u77ed\u4fe1\uff1f",
                                "\u786e\u5b9a", R.color.auto_sky_blue, "\u53d6\u6d88", R.color.auto_unable_text,
                                "\u53d1\u9001\u77ed\u4fe1", orderIds);
                        break;
                    }
                    getView().showToast("\u8bf7\u9009\u62e9\u8ba2\u5355\u540e\u5728\u64cd\u4f5c");
                    break;
                }
            case "\u5f02\u5e38":
                loadExceptionReasons(data);
                break;
            case "\u62e8\u6253\u7535\u8bdd":
                callRecipient(data);
                break;
            case "\u5f02\u5e38\u51fa\u5e93":
                // The confirm key is the action itself, and the data is the order-id array that
                // onCustomAction casts to String[].
                getView().showAlertDialog("\u6e29\u99a8\u63d0\u793a", "\u60a8\u786e\u8ba4\u9000\u8fd8\u7ed9\u5feb\u9012\u5458\uff1f",
                        "\u786e\u5b9a", action, getModel().toOrderIdArray(data));
                break;
            case "\u79fb\u9664":
                getView().showConfirmDialog("\u6e29\u99a8\u63d0\u793a", "\u786e\u8ba4\u662f\u5426\u79fb\u9664\u8be5\u8ba2\u5355\uff1f",
                        "\u79fb\u9664", R.color.auto_sky_blue, "\u53d6\u6d88", R.color.auto_gray_AAAAAA, "\u79fb\u9664",
                        data, false);
                break;
            case "\u4e00\u952e\u51fa\u5e93":
                {
                    // Batch sign-out runs without a confirm dialog, and the whole selection is
                    // refused if any order is SF, because SF orders need the per-order checks in
                    // signOutOrder.
                    List list = getModel().getSelectedOrders();
                    if (!CollectionUtils.isCollectionEmpty(list)) {
                        if (!getModel().hasSfOrder(list)) {
                            // Type 8 is the type signOutOrder uses for non-SF orders; the image
                            // and remark are empty strings here, where signOutOrder passes the
                            // order's image and a null remark.
                            signOut(getModel().extractOrderIds(list), 8, "", "");
                            break;
                        }
                        getView().showWaitDialog("\u987a\u4e30\u4ef6\u4e0d\u652f\u6301\u6279\u91cf\u51fa\u5e93\uff0c\u8bf7\u5355\u72ec\u64cd\u4f5c");
                        break;
                    }
                    getView().showToast("\u8bf7\u9009\u62e9\u8ba2\u5355\u540e\u5728\u64cd\u4f5c");
                    break;
                }
            case "\u6279\u91cf\u5f02\u5e38\u51fa\u5e93":
                {
                    // Same selection rules as the batch sign-out case, ending in exceptionOutStock
                    // with the selected ids.
                    List list = getModel().getSelectedOrders();
                    if (!CollectionUtils.isCollectionEmpty(list)) {
                        if (!getModel().hasSfOrder(list)) {
                            exceptionOutStock(getModel().extractOrderIds(list));
                            break;
                        }
                        getView().showWaitDialog("\u987a\u4e30\u4ef6\u4e0d\u652f\u6301\u6279\u91cf\u5f02\u5e38\u51fa\u5e93\uff0c\u8bf7\u5355\u72ec\u64cd\u4f5c");
                        break;
                    }
                    getView().showToast("\u8bf7\u9009\u62e9\u8ba2\u5355\u540e\u5728\u64cd\u4f5c");
                    break;
                }
            case "\u63fd\u6536":
                confirmPickUp(data);
                break;
            default:
                break;
        }
    }

    /** Executes the action confirmed in a dialog. */
    @Override
    @CallSuper
    public void onCustomAction(String action, Object data) {
        // Dialogs return their action key and the data object they were given; each case casts
        // that data to what its dialog received, a ScanSignUiData or an order-id String[], so a
        // key reused with another type throws ClassCastException.
        switch (action) {
            case "\u63fd\u6536":
                pickUp((ScanSignUiData) data);
                break;
            case "\u79fb\u9664":
                removeOrder((ScanSignUiData) data);
                break;
            case "\u53d1\u9001\u77ed\u4fe1":
            case "\u6279\u91cf\u53d1\u9001\u77ed\u4fe1":
                sendSms(action, (String[]) data);
                break;
            case "\u5f02\u5e38\u51fa\u5e93":
                exceptionOutStock((String[]) data);
                break;
            // Confirming the cash-payment dialog re-enters signOutOrder with check false, which
            // skips the pay-status query and so cannot show this dialog again.
            case "\u73b0\u91d1\u652f\u4ed8":
                signOutOrder((ScanSignUiData) data, false);
                break;
            default:
                break;
        }
    }

    /** Lists the special orders that must be signed one by one; passes the list on when there are none. */
    protected void checkSpecialOrders(List<ScanSignUiData> list, ResultCallback callback) {
        // Each SF order adds at most one line, for the first of wanted, validation, payment due or
        // receipt needed that applies; non-SF orders add nothing. Example: an SF order that is
        // both wanted and needs payment gets only the wanted tag.
        StringBuilder builder = new StringBuilder();
        for (ScanSignUiData data : list) {
            if (!data.isSf()) {
                continue;
            }
            if (data.isWanted()) {
                builder.append(data.waybill);
                builder.append(" [\u6781\u6548\u524d\u7f6e\u4ef6]");
                builder.append("\n");
                continue;
            }
            if (data.isEnableValidation()) {
                builder.append(data.waybill);
                builder.append(" [\u53e3\u4ee4\u4ef6]");
                builder.append("\n");
                continue;
            }
            if (data.isNeedPay()) {
                builder.append(data.waybill);
                builder.append(" [\u5230\u4ed8/\u4ee3\u6536]");
                builder.append("\n");
                continue;
            }
            if (data.isNeedSignReceipt()) {
                builder.append(data.waybill);
                builder.append(" [\u7b7e\u56de\u5355]");
                builder.append("\n");
            }
        }
        // Any line blocks the whole list: the dialog names the waybills and the callback is not
        // called.
        if (builder.length() > 0) {
            String message = "\u4ee5\u4e0b\u8fd0\u5355\n" + builder.toString()
                    + ViewUtils.wrapFontColor("\u5b58\u5728\u7279\u6b8a\u4ef6\uff0c\u8bf7\u5355\u72ec\u7b7e\u6536",
                    R.color.auto_warning_text);
            getView().showWaitDialog(message);
        } else {
            // With no special orders, including an empty list, the callback gets true and the same
            // list.
            callback.onResult(true, list);
        }
    }

    /**
     * Orders that are not isSf skip every check and sign at once with type 8. With check true,
     * wanted orders are queried first and then checked. With check false, checkSign is skipped and
     * handleSignCheck runs with checked false.
     */
    protected void signOutOrder(ScanSignUiData data, boolean check) {
        // Type 8 is fixed here rather than signType, and the order's signFileImg is sent with a
        // null remark.
        if (!data.isSf()) {
            signOut(getModel().toOrderIdArray(data), 8, data.signFileImg, null);
        } else if (check && data.isWanted()) {
            loadWantedOrder(data);
        } else if (check) {
            checkBeforeSign(data);
        } else {
            // Reached through the cash-payment confirm; checked false skips both payStatus
            // branches, but validation, receipt and direct-sign routing still apply.
            handleSignCheck(false, data);
        }
    }

    /**
     * No-op hook run after a finished action with its key and data: the order, an order-id array,
     * a server result, or null after dialling.
     */
    protected void onActionSuccess(String action, Object data) {}

    /**
     * No-op hook that receives the reason list from loadExceptionReasons; without an override the
     * loaded list is dropped.
     */
    protected void onExceptionReasonsLoaded(List<ReasonItem> list, ScanSignUiData data) {}
}
