/*
 * Holds the data behind the take-number settings screen: the user's stored rule list, a fixed list
 * of five default rules, the network setting fetched from the server, and the default rule picked
 * for saving. Requests run through execute with an ApiCallback; the map steps turn a non-200 code
 * into an ApiException and update cached state before the callback runs. displayRules is the one
 * list instance handed to the view, refilled from whichever source the current mode shows.
 */
package com.sf.business.module.setting.takeNumSetting;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.userSystem.NetworkSetting;
import com.sf.api.bean.userSystem.TakeNumSetting;
import com.sf.business.module.data.TakeNumRuleEntity;
import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BaseResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class TakeNumberSettingModel extends BaseExecutor {

    private NetworkSetting networkSetting;

    private List<TakeNumRuleEntity> defaultRules;
    /**
     * Returned by every updateDisplayRules call, so the view's adapter keeps working on this same
     * instance while its contents are replaced.
     */
    private List<TakeNumRuleEntity> displayRules = new Vector<>();
    /**
     * Null until loadRules succeeds; the presenter treats null as not loaded yet.
     */
    private List<TakeNumRuleEntity> rules;

    /**
     * In the default-rules mode only one rule is selected at a time; saveSetting sends its type.
     */
    private TakeNumRuleEntity selectedRule;

    /**
     * Touches only the stored rules, never the default ones; a null or empty list is a no-op.
     */
    void clearSelection() {
        if (CollectionUtils.isCollectionEmpty(rules)){
            return;
        }
        for (TakeNumRuleEntity rule : rules){
            if (rule.isSelected()){
                rule.setSelected(false);
            }
        }
    }

    void deleteRule(TakeNumRuleEntity data, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().deleteTakeNumRule(data).map(baseResult -> {
            if (baseResult.code != 200){
                throw new ApiException(baseResult.code, baseResult.msg);
            }
            // The local lists change only after the server reports 200, so a failed delete leaves
            // them as they were.
            rules.remove(data);
            displayRules.remove(data);
            return true;
        }),callback);
    }

    public List<TakeNumRuleEntity> updateDisplayRules(List<TakeNumRuleEntity> list) {
        CollectionUtils.replaceList(displayRules, list);
        return displayRules;
    }

    /**
     * Joins the texts of the selected stored rules with commas, e.g. selected "A1" and "B2" give
     * "A1,B2"; it returns null when rules are null or empty or nothing is selected.
     */
    String getSelectedText() {
        if (CollectionUtils.isCollectionEmpty(rules)){
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (TakeNumRuleEntity rule : rules){
            if (rule.isSelected()){
                stringBuilder.append(rule.getText());
                stringBuilder.append(",");
            }
        }
        int length = stringBuilder.length();
        if (length > 0){
            // Drops the trailing comma left by the loop.
            stringBuilder.delete(length - 1, length);
            return stringBuilder.toString();
        }
        return null;
    }

    public List<TakeNumRuleEntity> getRules() {
        return rules;
    }

    public TakeNumRuleEntity getSelectedRule() {
        return selectedRule;
    }

    public void setSelectedRule(TakeNumRuleEntity selectedRule) {
        this.selectedRule = selectedRule;
    }

    public NetworkSetting getNetworkSetting() {
        return networkSetting;
    }

    public List<TakeNumRuleEntity> getDefaultRules() {
        // Built once and cached, so selection flags set on these entities persist across mode
        // switches.
        if (defaultRules == null){
            defaultRules = new ArrayList<>();
            defaultRules.add(new TakeNumRuleEntity("1", "1位日期(星期)+三位顺序"));
            defaultRules.add(new TakeNumRuleEntity("2", "四位随机码"));
            defaultRules.add(new TakeNumRuleEntity("3", "2位日期+三位顺序"));
            defaultRules.add(new TakeNumRuleEntity("4", "运单号后四位"));
            defaultRules.add(new TakeNumRuleEntity("5", "四位自定义"));
        }
        return defaultRules;
    }

    void loadNetworkSetting(ApiCallback<String> callback){
        execute(ApiServices.getInstance().getUserSystemApi().getNetworkSetting().map(baseResult -> {
            if (baseResult.code != 200){
                throw new ApiException(baseResult.code, baseResult.msg);
            }
            this.networkSetting = baseResult.data;
            // Runs before the callback, so selectedRule already points at the matching default
            // rule when the list is shown.
            selectCurrentRule();
            return baseResult.data.pickUpCode;
        }),callback);
    }

    void loadRules(ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getTakeNumRules().map(list->{
            this.rules = list;
            return true;
        }),callback);
    }

    /**
     * Needs both networkSetting and selectedRule; the presenter calls it only with a rule
     * selected, and default rules are shown only after the network setting has loaded.
     */
    void saveSetting(ApiCallback<BaseResult<Object>> callback) {
        TakeNumSetting body = new TakeNumSetting();
        body.id = networkSetting.id;
        body.pickUpCode = selectedRule.type;
        execute(ApiServices.getInstance().getUserSystemApi().saveTakeNumSetting(body), callback);
    }

    /**
     * Matches networkSetting.pickUpCode against the default rule types, e.g. "3" selects the third
     * default rule; with no match selectedRule stays as it was.
     */
    public void selectCurrentRule() {
        List<TakeNumRuleEntity> list = getDefaultRules();
        for (TakeNumRuleEntity rule : list){
            if (networkSetting.pickUpCode.equals(rule.type)){
                selectedRule = rule;
                selectedRule.setSelected(true);
                break;
            }
        }
    }
}
