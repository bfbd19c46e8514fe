/*
 * Drives the take-number settings screen between two modes. Type 1 lists the stored rules, where
 * rows can be multi-selected for printing, deleted or added to. Type 2 lists the default rules,
 * where one is picked and saved as the pick-up code setting. Bottom-button clicks arrive as label
 * text and are dispatched by string, so the labels set on the view define the next action. Loads
 * go through the model with a tip dialog shown until the callback, and dirty records an add or
 * delete so finishWithResult can return the updated list.
 */
package com.sf.business.module.setting.takeNumSetting;

import app.frame.error.ApiCallback;
import app.util.JsonUtil;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.sf.api.bean.incomeOrder.PrintSettingBean;
import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.business.module.personalCenter.print.setting.PrintSettingActivity;
import com.sf.business.module.setting.shelfNum.AddedShelfNumActivity;
import com.sf.frame.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class TakeNumberSettingPresenterImpl extends TakeNumberSettingPresenter {

    /**
     * Starts at -1 so the first switchMode call always runs, whatever type the intent gives.
     */
    private int currentType = -1;
    private boolean dirty;

    @Override
    protected TakeNumberSettingModel createModel() {
        return new TakeNumberSettingModel();
    }

    @Override
    void switchMode(int type) {
        if (currentType == type) {
            return;
        }
        // Checked before currentType changes, so leaving mode 1 clears print selections on the
        // stored rules and a later return to it starts with none selected.
        if (currentType == 1) {
            getModel().clearSelection();
        }
        currentType = type;
        // Resets the shared display list and redraws before the new mode's rules are loaded.
        getModel().updateDisplayRules(null);
        getView().refreshList();
        if (currentType == 1) {
            getView().showAddMode();
            loadRules();
        } else {
            getView().showConfirmMode();
            loadDefaultRules();
        }
    }

    void addRule() {
        // Request code 100 must match the check in handleActivityResult.
        Intent intent = new Intent(getView().getContext(), AddedShelfNumActivity.class);
        getView().launchForResult(100, intent);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // The new rule comes back in the "intoData" extra.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("intoData")) {
            TakeNumRuleEntity rule = (TakeNumRuleEntity) data.getSerializableExtra("intoData");
            if (rule != null) {
                List<TakeNumRuleEntity> rules = getModel().getRules();
                if (rules == null) {
                    // Rules are not loaded yet; a later load fetches them including the new one.
                    if (currentType == 1) {
                        loadRules();
                    }
                    return;
                }
                // Added locally without a reload; dirty makes finishWithResult return the longer
                // list, and the display list is refreshed only while mode 1 is showing.
                rules.add(rule);
                dirty = true;
                if (currentType == 1) {
                    getModel().updateDisplayRules(rules);
                    getView().refreshList();
                }
            }
        }
    }

    @Override
    public void onCustomAction(String action, Object data) {
        // Only the "删除" action is handled, the same tag onRuleAction passes to the delete
        // confirmation dialog.
        if ("删除".equals(action)) {
            removeRule((TakeNumRuleEntity) data);
        }
    }

    @Override
    void onButtonClicked(String text) {
        if ("新增".equals(text)) {
            addRule();
        } else if ("确定".equals(text)) {
            saveSetting();
        } else if ("一键打印".equals(text)) {
            // Enters print selection: rows become checkable and editing is turned off; the labels
            // ("取消", "打印") go to the print and add buttons respectively.
            getView().updateListMode(true, false);
            getView().setButtonTexts("取消", "打印");
        } else if ("取消".equals(text)) {
            // Leaving print selection clears the checkmarks so they don't carry into the next
            // print.
            getModel().clearSelection();
            getView().updateListMode(false, true);
            getView().setButtonTexts("一键打印", "新增");
        } else if ("返回".equals(text)) {
            getView().onFinish();
        } else if ("打印".equals(text)) {
            printSelected();
        }
    }

    private void printSelected() {
        // getSelectedText joins with commas and split turns the result back into one entry per
        // rule text; a null or empty result shows a toast instead.
        String selectedText = getModel().getSelectedText();
        if (!TextUtils.isEmpty(selectedText)){
            printRules(selectedText.split(","));
        }else {
            getView().showToast("请选择需要打印的货架号");
        }
    }

    private void printRules(String[] list){
        Intent intent = new Intent(getView().getContext(), PrintSettingActivity.class);
        // The texts go, as JSON inside a PrintSettingBean, under "intoData".
        intent.putExtra("intoData", JsonUtil.toJson(new PrintSettingBean(list, 4)));
        getView().openIntent(intent);
    }

    // action: 0 select, 1 delete, 2 print
    @Override
    void onRuleAction(int action, int position, TakeNumRuleEntity data) {
        // In mode 1 a tap toggles just that row; in mode 2 the previous rule is unselected first,
        // e.g. tapping rule 4 while rule 3 is selected leaves only rule 4 selected, and it becomes
        // the rule saveSetting sends.
        if (action == 0) {
            if (currentType == 1) {
                data.setSelected(!data.isSelected());
            } else {
                if (getModel().getSelectedRule() != null) {
                    getModel().getSelectedRule().setSelected(false);
                }
                data.setSelected(true);
                getModel().setSelectedRule(data);
            }
            getView().refreshList();
        } else if (action == 1) {
            // Passes "删除" and the rule, which is what onCustomAction expects before removeRule
            // runs.
            getView().showAlertDialog("确定删除", "确定删除当前货架号吗？", "确定", "删除", data);
        } else if (action == 2) {
            printRules(new String[]{data.getText()});
        }
    }

    @Override
    void finishWithResult() {
        // Without an add or delete no result intent is set.
        if (dirty) {
            Intent intent = new Intent();
            intent.putExtra("intoData", (Serializable) getModel().getRules());
            getView().setResultIntent(intent);
        }
        getView().onFinish();
    }

    @Override
    void onIntentReceived(Intent intent) {
        // A missing "intoType" opens mode 1.
        int defaultType = intent.getIntExtra("intoType", 1);
        switchMode(defaultType);
    }

    private void loadDefaultRules() {
        // A loaded network setting means selectedRule was already matched, so the cached default
        // list is shown at once with selection on and editing off.
        if (getModel().getNetworkSetting() != null) {
            getView().showRules(getModel().updateDisplayRules(getModel().getDefaultRules()), true, false);
            return;
        }
        getView().showTipDialog("加载数据...");
        getModel().loadNetworkSetting(new ApiCallback<String>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(String data) throws Exception {
                getView().dismissTipDialog();
                getView().showRules(getModel().updateDisplayRules(getModel().getDefaultRules()), true, false);
            }
        });
    }

    private void loadRules() {
        // Cached rules are reused; only the first visit to mode 1 fetches them.
        if (getModel().getRules() != null) {
            getView().showRules(getModel().updateDisplayRules(getModel().getRules()), false, true);
            return;
        }
        getView().showTipDialog("加载数据");
        getModel().loadRules(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                getView().showRules(getModel().updateDisplayRules(getModel().getRules()), false, true);
            }
        });
    }

    private void removeRule(TakeNumRuleEntity rule) {
        getView().showTipDialog("上传数据...");
        getModel().deleteRule(rule, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("已删除");
                // deleteRule already removed the rule from both lists, so a redraw is enough.
                getView().refreshList();
                dirty = true;
            }
        });
    }

    private void saveSetting(){
        // The model's saveSetting reads selectedRule.type, so a save without a selection is
        // refused here.
        if (getModel().getSelectedRule() == null){
            getView().showToast("请先勾选取件码规则");
            return;
        }
        getView().showTipDialog("上传数据...");
        getModel().saveSetting(new ApiCallback<BaseResult<Object>>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(BaseResult<Object> data) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("保存成功");
                getView().setResultIntent(null);
                getView().onFinish();
            }
        });
    }
}
