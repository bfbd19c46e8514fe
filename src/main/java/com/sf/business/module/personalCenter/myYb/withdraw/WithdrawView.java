/*
 * Lets the withdrawal presenter tell the screen a submission succeeded.
 */
package com.sf.business.module.personalCenter.myYb.withdraw;

import com.sf.frame.base.BaseView;

public interface WithdrawView extends BaseView {
    void onWithdrawSuccess();
}
