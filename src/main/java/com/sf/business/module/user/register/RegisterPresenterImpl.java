/*
 * Validates and assembles the registration form and moves state between the screen and
 * RegisterModel. It keeps the chosen delivery mode, the tab, the pending photo type and the uuid
 * from the captcha request, all of which submitRegister reads. Photo picks go through pickImage
 * and then onPhotoPath, and mode picks go through showDeliveryModeDialog and then
 * onPopupItemClick.
 */
package com.sf.business.module.user.register;

import app.common.LogUtils;
import app.frame.error.ApiCallback;
import app.util.ImageUtil;
import app.ui.dialog.NameCodePair;

import android.content.Intent;
import android.text.TextUtils;

import com.sf.api.bean.GetUuidResult;
import com.sf.api.bean.userSystem.RegisterInfo;
import com.sf.greendao.entity.AddressAreaEntity;

import java.util.ArrayList;
import java.util.List;

public class RegisterPresenterImpl extends RegisterPresenter {

    private RegisterInfo registerInfo;
    /**
     * Set only when the captcha request succeeds; submitRegister refuses to continue while it is
     * empty.
     */
    private String uuid;
    /**
     * The slot chosen by the last pickImage; it stays set until the next pick.
     */
    private int imageType;


    /**
     * Starts at 1, so the activity's first selectMode(2) call counts as a change.
     */
    private int selectedTab = 1;



    /**
     * Returns a fresh list each time; in each pair the name equals the code, and those codes are
     * what onPopupItemClick and submitRegister compare against.
     */
    public static List<NameCodePair> getDeliveryModes() {

        List<NameCodePair> pairs = new ArrayList<>();
        pairs.add(new NameCodePair("城市共配", "城市共配"));
        pairs.add(new NameCodePair("乡镇共配", "乡镇共配"));
        return pairs;
    }

    @Override
    void initData(Intent intent) {
        // Must run before setAddress or submitRegister, which write into this object.
        registerInfo = new RegisterInfo();
    }

    @Override
    public void showDeliveryModeDialog() {
        getView().showSelectDialog(getDeliveryModes(), null);
    }


    @Override
    public void selectMode(int selectedTab) {
        if (this.selectedTab == selectedTab)
            return;

        getView().showSelectedMode(selectedTab);
        this.selectedTab = selectedTab;

    }

    @Override
    public void setAddress(AddressAreaEntity province, AddressAreaEntity city, AddressAreaEntity county) {
        registerInfo.provinceName = province.getTitle();
        registerInfo.provinceCode = (long) province.getId();
        registerInfo.cityName = city.getTitle();
        registerInfo.cityCode = (long) city.getId();
        registerInfo.districtName = county.getTitle();
        registerInfo.districtCode = (long) county.getId();

        getView().showAddress(registerInfo.getCountyAddress());
    }

    @Override
    protected RegisterModel createModel() {
        return new RegisterModel();
    }

    /**
     * Defaults to the first mode, "城市共配", so a form submitted without opening the mode dialog uses
     * it.
     */
    private NameCodePair selectedModeItem = getDeliveryModes().get(0);



    @Override
    public void onPopupItemClick(NameCodePair item, Integer index) {
        super.onPopupItemClick(item, index);

        // Only the two delivery-mode codes are a mode; the photo menu's items come here too.
        if ("城市共配".equals(item.code) || "乡镇共配".equals(item.code)) {
            selectedModeItem = item;
            getView().showDeliveryMode(item.code);
        }

    }

    @Override
    protected void onPhotoPath(String filePath) {
        super.onPhotoPath(filePath);
        if (imageType == 1) {
            getModel().setPortraitPath(filePath);
        } else if (imageType == 2) {
            getModel().setNationalEmblemPath(filePath);
        } else if (imageType == 3) {
            getModel().setBusinessLicensePath(filePath);
        } else if (imageType == 4) {
            getModel().setNetworkPhotoPath(filePath);
        }

        getView().loadImage("file:///" + filePath, imageType);
    }

    @Override
    public void sendCaptcha(String phone) {
        getModel().fetchUuid(phone, new ApiCallback<GetUuidResult>() {
            @Override
            protected void onSuccess(GetUuidResult data) throws Exception {
                uuid = data.uuid;
            }

            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().showToast(msg);
            }
        });


    }

    @Override
    public void loadAddressData() {
        getView().showTipDialog("加载数据...");
        getModel().loadAddressAreas(new ApiCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                getView().showAddressPicker();
            }

            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }
        });


    }

    @Override
    public void submitRegister(String contact, String mobile, String messageCaptcha, String address, String networkName
            , String networkJobNo, String networkProxyNo, String referrerPhone, String teamworkExpressNum, String townshipNetworkJobNo) {

        // The checks run in a fixed order (name, mobile, captcha, area, address, store name, four
        // photos, uuid) and stop at the first failure with its toast, so the user sees one problem
        // at a time.
        if (TextUtils.isEmpty(contact)) {
            getView().showToast("请输入姓名");
            return;
        }

        if (TextUtils.isEmpty(mobile)) {
            getView().showToast("请输入正确的手机号码");
            return;
        }

        if (TextUtils.isEmpty(messageCaptcha)) {
            getView().showToast("请输入验证码");
            return;
        }


        // The area check relies on getCountyAddress, which is built from the values written by
        // setAddress.
        if (TextUtils.isEmpty(registerInfo.getCountyAddress())) {
            getView().showToast("请选择省份");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            getView().showToast("请输入详细地址");
            return;
        }

        if (TextUtils.isEmpty(networkName)) {
            getView().showToast("请输入店铺名称");
            return;
        }

        if (getModel().getPortraitImage() == null) {
            getView().showToast("请上传身份证人像面照片");
            return;
        }

        if (getModel().getNationalEmblemImage() == null) {
            getView().showToast("请上传身份证国徽面照片");
            return;
        }

        if (getModel().getBusinessLicenseImage() == null) {
            getView().showToast("请上传营业执照");
            return;
        }

        if (getModel().getNetworkPhotoImage() == null) {
            getView().showToast("请上传门店照片");
            return;
        }

        if (TextUtils.isEmpty(uuid)) {
            getView().showToast("请先获取短信验证码");
            return;
        }


        registerInfo.uuid = uuid;
        registerInfo.contact = contact;
        registerInfo.mobile = mobile;
        registerInfo.messageCaptcha = messageCaptcha;
        registerInfo.address = address;
        registerInfo.networkName = networkName;
        // abbrName, channelType and businessType are fixed values sent with every registration.
        registerInfo.abbrName = "兼容处理";
        registerInfo.channelType = 4;
        registerInfo.businessType = 7;

        LogUtils.error(selectedModeItem.code);

        // The township mode sends the township job number with type 2. Otherwise type is 1, and
        // tab 1 sends the job number while tab 2 sends no job number but sets sfApprovalStatus to
        // 1.
        if ("乡镇共配".equals(selectedModeItem.code)) {
            registerInfo.networkJobNo = townshipNetworkJobNo;
            LogUtils.error(registerInfo.networkJobNo);
            registerInfo.type = 2; // 乡镇共配
        } else {
            registerInfo.type = 1;
            if (selectedTab == 1) {
                registerInfo.networkJobNo = networkJobNo;
                LogUtils.error(registerInfo.networkJobNo);
            } else {
                registerInfo.sfApprovalStatus = 1;
            }
        }

        // Optional fields are copied only when they are not empty, so a blank entry leaves the
        // request field as it was.
        if (!TextUtils.isEmpty(networkProxyNo)) {
            registerInfo.networkProxyNo = networkProxyNo;
        }

        if (!TextUtils.isEmpty(referrerPhone)) {
            registerInfo.referrerPhone = referrerPhone;
        }

        if (!TextUtils.isEmpty(teamworkExpressNum)) {
            try {
                // "12" becomes 12; text such as "abc" shows a toast and stops before any upload,
                // although the fields above are already written into registerInfo.
                registerInfo.teamworkExpressNum = Integer.valueOf(teamworkExpressNum);
            } catch (NumberFormatException e) {
                getView().showToast("请输入正确的合作快递数量");
                return;
            }
        }


        getView().showTipDialog("上传数据...");
        getModel().register(registerInfo, new ApiCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("注册成功");

                // Only the city mode shows the in-page success dialog; the other mode opens
                // RegisterCommitSuccessActivity.
                if ("城市共配".equals(selectedModeItem.code))
                    getView().showRegisterSuccess();
                else
                    getView().openIntent(new Intent(getView().getContext(), RegisterCommitSuccessActivity.class));


            }

            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }
        });

    }

    @Override
    void pickImage(int imageType) {
        this.imageType = imageType;
        // The 1 passed here is unlike the null passed for the mode menu; both menus come back
        // through onPopupItemClick.
        getView().showSelectDialog(ImageUtil.getImageOptions(), 1);
    }

}
