/*
 * The contract the team activity calls into: loading at start, member search and deletion,
 * enabling or disabling networks, the registration QR code and tab loads, all backed by
 * MyTeamModel.
 */
package com.sf.business.module.personalCenter.myTeam;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class MyTeamPresenter extends BasePresenter<MyTeamView, MyTeamModel> {
    abstract void loadData(Intent intent);

    abstract void searchMembers(int searchType, String searchText);

    public abstract void toggleNetwork(String networkId, Integer networkStatus);

    public abstract void deleteMember(String memberId);

    public abstract void registerNetwork();

    public abstract void loadAssistants();

    public abstract void loadNetworkTab();
}
