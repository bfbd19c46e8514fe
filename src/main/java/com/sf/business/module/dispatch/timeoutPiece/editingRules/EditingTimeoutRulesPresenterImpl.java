/*
 * Loads the rules once at start, changes the model's cached rule object in place from tab and day
 * choices, and uploads it on save only if something changed. The modified flag is the only state
 * here; any tab or day choice sets it, and nothing here clears it.
 */
package com.sf.business.module.dispatch.timeoutPiece.editingRules;

import app.frame.error.ApiCallback;

import android.content.Intent;

import com.sf.api.bean.userSystem.NetworkTimeoutRuleBean;
import com.sf.frame.base.BaseResult;

public class EditingTimeoutRulesPresenterImpl extends EditingTimeoutRulesPresenter {
    private boolean modified;

    @Override
    void onRuleTypeSelected(int ruleType) {
        // rules not loaded yet
        if (getModel().getTimeoutRule() == null) {
            return;
        }
        // Marks the rules as modified even when the same tab is chosen again; e.g. choosing tab 1
        // while it is already 1 still lets save upload.
        modified = true;
        getModel().getTimeoutRule().timeOutRule = ruleType;
        getView().setSelectedTab(ruleType);
    }

    @Override
    void onSave() {
        // Saving needs both a change and loaded rules; otherwise only a no-change toast is shown.
        if (modified && getModel().getTimeoutRule() != null) {
            uploadData();
        } else {
            getView().showToast("数据没有变化");
        }
    }

    @Override
    void onDayClick(NetworkTimeoutRuleBean.Entity data) {
        // Passes the tapped entity through the picker so setDays knows which rule to edit.
        getView().showDayPicker(getModel().getDayOptions(), data);
    }

    @Override
    void onIntent(Intent intent) {
        loadData();
    }

    @Override
    void setDays(NetworkTimeoutRuleBean.Entity entity, int select) {
        modified = true;
        // Converts the picker index to days: index 0 means 1 day, and index 6 means 7.
        entity.timeOutDay = select + 1;
        // The entity sits in the adapter's list, so a redraw shows the new value without
        // reloading.
        getView().notifyListChanged();
    }

    @Override
    protected EditingTimeoutRulesModel createModel() {
        return new EditingTimeoutRulesModel();
    }

    private void loadData() {
        // The tip dialog stays up until one of the two callbacks dismisses it.
        getView().showTipDialog("加载数据...");
        getModel().loadRules(new ApiCallback<NetworkTimeoutRuleBean>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(NetworkTimeoutRuleBean bean) throws Exception {
                getView().dismissTipDialog();
                // The callback gets the same object the model cached, so the list shown here is
                // the one later edited and saved.
                getView().setSelectedTab(bean.timeOutRule);
                getView().showRules(bean.list);
            }
        });
    }

    private void uploadData() {
        getView().showTipDialog("上传数据...");
        getModel().saveRules(new ApiCallback<BaseResult<Object>>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(message);
            }

            @Override
            protected void onSuccess(BaseResult<Object> result) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("操作成功");
                // After the success toast, the view's onFinish is called.
                getView().onFinish();
            }
        });
    }
}
