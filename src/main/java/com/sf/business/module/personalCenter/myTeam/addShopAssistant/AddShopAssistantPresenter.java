/*
 * Contract the add-member screen calls: parseIntent once during setup, then submit with the raw
 * name and phone text on each confirm.
 */
package com.sf.business.module.personalCenter.myTeam.addShopAssistant;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;

public abstract class AddShopAssistantPresenter extends BasePresenter<AddShopAssistantView, AddShopAssistantModel> {

    abstract void submit(String name, String phone);

    abstract void parseIntent(Intent intent);
}
