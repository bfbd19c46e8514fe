/*
 * Contract between the edit screen and its presenter: start with initData, then handle label
 * selection events, saving, and adding new tags.
 */
package com.sf.business.module.home.workbench.specialUserManagement.modifyUser;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

import java.util.List;

public abstract class ModifyUserPresenter extends BasePresenter<ModifyUserView, ModifyUserModel> {

    abstract void initData(Intent data);

    public abstract void onLabelsChanged(boolean addButtonClicked, int markType, List<Integer> selectedMarkTypes, List<Integer> selectedTypes, List<String> selectedTagNames);

    abstract void saveUser(String phoneNumber, String name, String remarks);

    abstract void addTag(String tag);
}
