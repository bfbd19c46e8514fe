/*
 * Holds the timeout rules fetched from the server and the fixed list of day choices. loadRules
 * caches the response data, and saveRules later sends that same cached object back, so edits made
 * to it in between are what get saved.
 */
package com.sf.business.module.dispatch.timeoutPiece.editingRules;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import com.sf.api.bean.userSystem.NetworkTimeoutRuleBean;
import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class EditingTimeoutRulesModel extends BaseExecutor {
    private List<String> dayOptions;
    private NetworkTimeoutRuleBean timeoutRule;

    /**
     * 获取天数
     *
     * @return
     */
    public List<String> getDayOptions() {
        // Built once on first use with 31 entries for 1 to 31 days, so index i stands for i + 1
        // days.
        if (dayOptions == null) {
            dayOptions = new ArrayList<>();
            for (int i = 0; i < 31; i++) {
                dayOptions.add(String.format("%s天", i + 1));
            }
        }
        return dayOptions;
    }

    /**
     * 获取 规则数据
     */
    public NetworkTimeoutRuleBean getTimeoutRule() {
        return timeoutRule;
    }

    void loadRules(ApiCallback<NetworkTimeoutRuleBean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getNetworkTimeoutRule().map((bean) -> {
            // Only code 200 stores and passes on the data. Any other code is thrown as an
            // ApiException with the server code and message, so no value is emitted and
            // timeoutRule keeps its previous value.
            if (bean.code == 200) {
                timeoutRule = bean.data;
                return timeoutRule;
            } else throw new ApiException(bean.code, bean.msg);
        }), callback);
    }


    void saveRules(ApiCallback<BaseResult<Object>> callback) {
        // Sends timeoutRule as it is; it stays null until a load succeeds, and the presenter
        // checks for that before saving.
        execute(ApiServices.getInstance().getUserSystemApi().saveNetworkTimeoutRule(timeoutRule), callback);
    }
}
