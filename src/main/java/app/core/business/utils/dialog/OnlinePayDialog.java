/*
 * Specialises the two-field fee dialog for online payment. onConfirm receives the fixed online pay
 * type, the row's carrier id, the clerk's two inputs and the courier id.
 */
package app.core.business.utils.dialog;

import android.content.Context;

import com.sf.api.bean.sendOrder.ExpressManAgencyfeeListBean;

/**
 * <p>线上支付快递员的代收费用：填写付款店员的工号与手机号，收款方为该行的快递员</p>
 */
public abstract class OnlinePayDialog extends AgencyFeeDialog {
    /**
     * 支付方式：线上为 "1"，线下支付传 "0"
     */
    public static final String PAY_TYPE_ONLINE = "1";

    public OnlinePayDialog(Context context) {
        super(context, "店员工号", "店员手机号");
    }

    @Override
    String submitText(ExpressManAgencyfeeListBean data) {
        return "线上支付 " + data.getName() + " ¥" + data.getFee();
    }

    @Override
    void submit(String clerkCode, String clerkMobile, ExpressManAgencyfeeListBean data) {
        // Unlike the offline dialog, the courier's phone is not passed; the payee is given only by
        // the courier id.
        onConfirm(PAY_TYPE_ONLINE, data.getExpressId(), clerkCode, clerkMobile, data.getExpressManId());
    }

    protected abstract void onConfirm(String payType, String expressId, String clerkCode, String clerkMobile, String recCode);
}
