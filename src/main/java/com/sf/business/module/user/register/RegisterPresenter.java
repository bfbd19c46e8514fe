/*
 * Contract between RegisterActivity and the presenter: the activity forwards user actions here,
 * and the implementation answers through RegisterView and uses RegisterModel for network work.
 * initData must run before any method that reads the form state.
 */
package com.sf.business.module.user.register;

import android.content.Intent;

import com.sf.frame.base.BasePresenter;
import com.sf.greendao.entity.AddressAreaEntity;

public abstract class RegisterPresenter extends BasePresenter<RegisterView, RegisterModel> {

    /**
     * imageType must be 1 to 4; it is stored and later decides which photo slot a chosen file
     * fills.
     */
    abstract void pickImage(int imageType);

    abstract void initData(Intent intent);

    public abstract void showDeliveryModeDialog();

    /**
     * selectedTab is 1 or 2; the implementation ignores a value equal to the current one.
     */
    public abstract void selectMode(int selectedTab);

    public abstract void setAddress(AddressAreaEntity province, AddressAreaEntity city, AddressAreaEntity county);


    public abstract void loadAddressData();

    /**
     * phone is the mobile number typed on the form.
     */
    public abstract void sendCaptcha(String phone);

    public abstract void submitRegister(String contact, String mobile,
                                        String messageCaptcha, String address, String networkName,
                                        String networkJobNo, String networkProxyNo, String referrerPhone,
                                        String teamworkExpressNum, String townshipNetworkJobNo);
}
