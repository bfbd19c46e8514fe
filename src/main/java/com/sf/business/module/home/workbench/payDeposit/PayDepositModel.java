/*
 * Network calls for the deposit flow: signing a protocol by code, reading the protocol status and
 * creating a pay order. A reply code other than 200 is thrown as an ApiException inside the
 * stream, so callbacks see a failure.
 */
package com.sf.business.module.home.workbench.payDeposit;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;

import com.sf.api.bean.finance.SavePayOrderCustomBody;
import com.sf.api.bean.userSystem.ProtocolBean;
import com.sf.frame.base.BaseExecutor;

public class PayDepositModel extends BaseExecutor {
    /**
     * Holds the data from the last successful submitPayOrder and stays null until one succeeds, so
     * read it only from that call's success path.
     */
    public String getPrepayInfo() {
        return prepayInfo;
    }

    private String prepayInfo;

    void signProtocolRemote(String protocolCode,ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().signProtocol(protocolCode).map(result -> {
            if (result.code != 200) {
                throw new ApiException(result.code, result.msg);
            }
            return Boolean.TRUE;
        }), callback);
    }

    void queryProtocol(ApiCallback<ProtocolBean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getProtocol().map(result -> {
            if (result.code == 200) {
                return result.data;
            } else {
                throw new ApiException(result.code, result.msg);
            }
        }), callback);
    }

    void submitPayOrder(SavePayOrderCustomBody saveData, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getFinanceApi().savePayOrderCustom(saveData).map(result -> {
            if (result.code == 200) {
                prepayInfo = result.data;
                return true;
            } else {
                throw new ApiException(result.code, result.msg);
            }
        }), callback);
    }

}
