package com.sf.business.module.send.input;

import android.content.Intent;

import com.sf.business.module.data.BaseSelectItemEntity;
import com.sf.frame.base.BasePresenter;

/**
 * These are the hooks the input view calls. In onSelectResult, key is the dialog key that the
 * implementation switches on.
 */
public abstract class SendInputBasePresenter extends BasePresenter<SendInputView, SendInputModel> {
    abstract void initData(Intent intent);

    abstract void onSelectResult(String key, BaseSelectItemEntity result, Object extra);

    abstract void openAddressPicker(int type, boolean directly);

    abstract void onOptionChosen(String option);

    abstract void onAgreementChanged(boolean isChecked);

    abstract void onSubmitClicked();

    abstract void onImageAction(int action, int position);
}
