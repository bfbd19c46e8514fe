/*
 * Callbacks that MyTeamPresenterImpl uses to push loaded team data to the screen. List methods get
 * the model's own list objects, so implementations can keep them in adapters.
 */
package com.sf.business.module.personalCenter.myTeam;

import com.sf.api.bean.userSystem.ParentNetworkInfoBean;
import com.sf.api.bean.userSystem.StationOwnerBean;
import com.sf.api.bean.userSystem.SysNetworkmemberListBean;
import com.sf.api.bean.userSystem.SystemQrcodeAddBean;
import com.sf.api.bean.userSystem.TestBean;
import com.sf.frame.base.BaseView;

import java.util.List;

public interface MyTeamView extends BaseView {
    /**
     * Redraws the member list after local filtering, without a new list.
     */
    void refreshMemberList();

    void showMembers(List<SysNetworkmemberListBean> members);

    void showStationOwner(StationOwnerBean stationOwner);

    void showNetworkInfo(ParentNetworkInfoBean parentNetworkInfo);

    void showNetworks(List<ParentNetworkInfoBean> networkList, int networkTotal);

    void showAssistants(List<TestBean> assistants);

    void showQrcode(SystemQrcodeAddBean qrcodeInfo);
}
