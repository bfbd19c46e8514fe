/*
 * Specialises the two-field fee dialog for offline payment. The inputs take the paying clerk's
 * code and mobile, and the button names the row's courier and fee. submit adds the row's courier
 * id, phone and carrier id as the payee fields for onConfirm.
 */
package app.core.business.utils.dialog;

import android.content.Context;

import com.sf.api.bean.sendOrder.ExpressManAgencyfeeListBean;

/**
 * <p>线下支付快递员的代收费用：填写付款店员的工号与手机号，收款方为该行的快递员</p>
 */
public abstract class OfflinePayDialog extends AgencyFeeDialog {

    public OfflinePayDialog(Context context) {
        super(context, "店员工号", "店员手机号");
    }

    @Override
    String submitText(ExpressManAgencyfeeListBean data) {
        return "线下支付 " + data.getName() + " ¥" + data.getFee();
    }

    @Override
    void submit(String clerkCode, String clerkMobile, ExpressManAgencyfeeListBean data) {
        // The argument order differs from OnlinePayDialog.onConfirm, which starts with the pay
        // type and carrier id, so overrides must follow this signature.
        onConfirm(clerkCode, clerkMobile, data.getExpressManId(), data.getPhone(), data.getExpressId());
    }

    protected abstract void onConfirm(String clerkCode, String clerkMobile, String recCode, String recMobile, String expressId);
}
