/*
 * Holds the data for a team screen: members, parent networks with their total, an assistant list,
 * network info and a QR code record, each fetched through the user-system API and passed to
 * BaseExecutor.execute with the caller's callback. Each request throws ApiException inside map
 * when the response code is not 200, so the failure reaches the callback instead of the data. Most
 * successful loads store their data in a field that a getter reads back later. Member search has
 * two layers: loadMembers asks the server, while filterMembers narrows the cached full list
 * locally without a request.
 */
package com.sf.business.module.personalCenter.myTeam;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.common.CollectionUtils;

import android.text.TextUtils;

import com.sf.api.bean.userSystem.ParentNetworkInfoBean;
import com.sf.api.bean.userSystem.StationOwnerBean;
import com.sf.api.bean.userSystem.SysNetworkmemberListBean;
import com.sf.api.bean.userSystem.SystemQrcodeAddBean;
import com.sf.api.bean.userSystem.TestBean;
import com.sf.frame.base.BaseResult;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class MyTeamModel extends BaseExecutor {

    /**
     * The list that getMembers returns; loading and filtering both refill this same instance
     * through replaceList and never reassign it.
     */
    private List<SysNetworkmemberListBean> members = new ArrayList<>();
    /**
     * The unfiltered snapshot that filterMembers reads from; it is refreshed only by a load with
     * empty search text.
     */
    public List<SysNetworkmemberListBean> allMembers = new ArrayList<>();
    private List<ParentNetworkInfoBean> networks;
    private Integer networkTotal;
    private List<TestBean> assistants;//收款助手列表
    private ParentNetworkInfoBean networkInfo;
    private SystemQrcodeAddBean qrcodeInfo;

    public void loadMembers(String searchText, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getNetworkMembers(searchText)
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    CollectionUtils.replaceList(members, result.data);
                    // With loadMembers("abc"), members gets the server's matches but allMembers
                    // keeps the last unfiltered result, so a later filterMembers("") brings the
                    // full list back.
                    if (TextUtils.isEmpty(searchText))
                        CollectionUtils.replaceList(allMembers, result.data);
                    return true;
                }), callback);
    }

    public void filterMembers(String searchText) {
        // Until an unfiltered load has succeeded there is nothing to filter, so members keeps
        // whatever it already holds.
        if (allMembers.isEmpty()) return;
        if (TextUtils.isEmpty(searchText))//搜索内容为空显示全部
            CollectionUtils.replaceList(members, allMembers);
        else {
            List<SysNetworkmemberListBean> filterList = new ArrayList<>();
            for (SysNetworkmemberListBean bean : allMembers) {
                // Whether a member matches is decided by the bean's isSatisfyFilter, and kept
                // members stay in their original order.
                if (bean.isSatisfyFilter(searchText))
                    filterList.add(bean);
            }
            CollectionUtils.replaceList(members, filterList);
        }
    }

    public List<SysNetworkmemberListBean> getMembers() {
        return members;
    }

    public void loadNetworks(Integer approvalStatus, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getParentNetworks(approvalStatus)
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    // Created once, on the first success, and never replaced. While it is still
                    // null, the presenter treats the network list as not yet loaded.
                    if (networks == null)
                        networks = new ArrayList<>();
                    CollectionUtils.replaceList(networks, result.data);
                    // The total is read by casting the result to BaseResult; getNetworkTotal
                    // returns null until the first successful load.
                    networkTotal = ((BaseResult) result).total;
                    return true;
                }), callback);
    }

    public void loadAssistants(ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getTestList()
                .map(result -> {
                    // The list is created before the code check, so even a failed first response
                    // leaves getAssistants returning an empty list rather than null.
                    if (assistants == null)
                        assistants = new ArrayList<>();
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    CollectionUtils.replaceList(assistants, result.data);
                    return true;
                }), callback);
    }


    public void loadNetworkInfo(ApiCallback<ParentNetworkInfoBean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getParentNetworkInfo()
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    // The assignment both caches the data for getNetworkInfo and passes it on as
                    // the callback's value.
                    return networkInfo = result.data;
                }), callback);
    }

    public ParentNetworkInfoBean getNetworkInfo() {
        return networkInfo;
    }

    public SystemQrcodeAddBean getQrcodeInfo() {
        return qrcodeInfo;
    }

    public void loadStationOwner(ApiCallback<StationOwnerBean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getStationOwner()
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    // The station owner is not stored and reaches only the callback.
                    return result.data;
                }), callback);
    }

    public void loadQrcode(ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getSystemQrcodeAdd()
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    // qrcodeInfo stays null until this succeeds, and getQrcodeInfo returns
                    // whatever the latest successful load stored.
                    qrcodeInfo = result.data;
                    return true;
                }), callback);
    }

    public Integer getNetworkTotal() {
        return networkTotal;
    }

    public List<TestBean> getAssistants() {
        return assistants;
    }

    public List<ParentNetworkInfoBean> getNetworks() {
        return networks;
    }

    /**
     * Only the server is changed; networks is left as it was until loadNetworks runs again.
     */
    public void updateNetworkStatus(String networkId, Integer status, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().updateStatus(networkId, status)
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    return true;
                }), callback);
    }

    /**
     * members and allMembers still hold the deleted member until the list is loaded again.
     */
    public void deleteMember(String memberId, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().deleteNetworkMember(memberId)
                .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    return true;
                }), callback);
    }
}
