/*
 * Specialises the two-field fee dialog for confirming a collection fee. The hints ask for the
 * receiving clerk's code and mobile, and the submit button names the row's courier and fee. submit
 * reports the confirmed state and both trimmed inputs to onConfirm; the row bean is not passed on.
 */
package app.core.business.utils.dialog;

import android.content.Context;

import com.sf.api.bean.sendOrder.ExpressManAgencyfeeListBean;

/**
 * <p>确认快递员的代收费用：填写收件员工号与手机号后确认</p>
 */
public abstract class AgencyFeeConfirmDialog extends AgencyFeeDialog {
    /**
     * 确认后的代收状态（与 CheckAgencyFeeRuleBody 的 status 相同，1 为已确认）
     */
    public static final int PAY_STATE_CONFIRMED = 1;

    public AgencyFeeConfirmDialog(Context context) {
        super(context, "收件员工号", "收件员手机号");
    }

    @Override
    String submitText(ExpressManAgencyfeeListBean data) {
        return "确认 " + data.getName() + " 代收费用 ¥" + data.getFee();
    }

    @Override
    void submit(String clerkInManCode, String clerkInMobile, ExpressManAgencyfeeListBean data) {
        onConfirm(PAY_STATE_CONFIRMED, clerkInManCode, clerkInMobile);
    }

    protected abstract void onConfirm(int payState, String clerkInManCode, String clerkInMobile);
}
