/*
 * Drives the add or edit address screen. handleIntent picks the mode and creates or receives the
 * one ContactsInfo that every later step mutates: location fixes, area picks, address parsing,
 * type and default changes. onSave then validates the typed fields and either saves or first
 * routes the user to real-name certification. Network work goes through NewlyAddedAddressModel,
 * and each ApiCallback closes the loading dialog before updating the view. handleIntent must run
 * before the other actions, since they all dereference contactsInfo.
 */
package com.sf.business.module.personalCenter.address.newlyAdded;

import app.location.LocationHelper;
import app.frame.error.ApiCallback;
import app.util.ImageUtil;
import app.util.Validators;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.business.module.personalCenter.certification.RealNameCertificationActivity;
import com.sf.greendao.entity.AddressAreaEntity;
import com.sf.mylibrary.R;

public class NewlyAddedAddressPresenterImpl extends NewlyAddedAddressPresenter {

    /**
     * True only when handleIntent found no intoData extra; it chooses between add and update when
     * saving.
     */
    private boolean isNewAddress;
    private ContactsInfo contactsInfo;
    /**
     * Created only in new-address mode, so it is null when editing and each use checks for null.
     */
    private LocationHelper locationHelper;
    /**
     * Set by onPhotoPath and read when request code 52 returns.
     */
    private String croppedImagePath;

    @Override
    void onSave() {
        String name = getView().getName();
        String phone = getView().getPhone();
        String address = getView().getDetailAddress();

        // The typed values are copied into contactsInfo before validation, so they stay there even
        // when a check fails.
        contactsInfo.phone = phone;
        contactsInfo.name = name;
        contactsInfo.address = address;
        // Checks run in order and only the first failure is shown; a one-character name stops here
        // even if the phone is also invalid.
        if (name.length() < 2) {
            getView().showToast("先输入正确的姓名（2个字以上）");
        } else if (!Validators.isPhoneOrTel(phone)) {
            getView().showToast("请输入正确的手机号码");
        } else if (address.length() < 2) {
            getView().showToast("请输入正确的详细地址（2个字以上）");
        } else if (TextUtils.isEmpty(contactsInfo.getCountyAddress())) {
            getView().showToast("请选择正确的省/市/区");
        } else {
            // Type 2 addresses whose certification is not "1" need real-name certification, so a
            // confirm dialog is shown instead of saving; its action tag is the string that
            // onCustomAction and onActionClick match.
            if (contactsInfo.type == 2 && !"1".equals(contactsInfo.certification))
                getView().showConfirmDialog(
                        "实名认证",
                        "根据国家规定，寄件人需实名认证方可寄件",
                        "去认证",
                        R.color.auto_sky_blue,
                        "保存地址",
                        R.color.auto_unable_text,
                        "实名认证",
                        null,
                        false
                );
            else
                saveAddress(contactsInfo);

        }
    }

    private void saveAddress(ContactsInfo info) {
        getView().showTipDialog("保存中...");
        getModel().saveAddress(isNewAddress, info, new ApiCallback<ContactsInfo>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(ContactsInfo data) throws Exception {
                getView().dismissTipDialog();
                Intent putExtras = new Intent();
                // The object returned by the server, not the local contactsInfo, is passed back to
                // the caller along with its type.
                putExtras.putExtra("intoType", data.type);
                putExtras.putExtra("intoData", data);
                getView().showToast("保存成功");
                getView().setResultIntent(putExtras);
                getView().onFinish();
            }
        });
    }

    @Override
    public void onCustomAction(String action, Object value) {
        // Opens certification with request code 101; a successful result is handled in
        // handleActivityResult.
        if ("实名认证".equals(action)) {
            Intent intent = new Intent(getView().getContext(), RealNameCertificationActivity.class);
            intent.putExtra("intoData", contactsInfo);
            intent.putExtra("intoType", 1);
            getView().launchForResult(101, intent);
        }
    }

    @Override
    public void onActionClick(String action, Object value) {
        // This action saves the address without certification.
        if ("实名认证".equals(action)) {
            saveAddress(contactsInfo);
        }
    }

    @Override
    void onDelete() {
        getView().showTipDialog("加载中...");
        // The delete button is visible only in edit mode, so this runs for an existing contact;
        // the request uses contactsInfo.id.
        getModel().deleteAddress(contactsInfo, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("删除成功");
                getView().onFinish();
            }
        });
    }

    private void loadAreaData() {
        // Area lists already in memory open the picker at once; otherwise a loading dialog covers
        // the fetch.
        if (getModel().isAreaLoaded()) {
            getView().showAreaPicker();
            return;
        }
        getView().showTipDialog("加载数据...");
        getModel().loadAreaLevels(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                getView().showAreaPicker();
            }
        });
    }

    @Override
    void handleIntent(Intent intent) {
        // An intoData extra means edit mode: the passed contact is shown as is and no location is
        // started.
        if (intent.hasExtra("intoData")) {
            contactsInfo = (ContactsInfo) intent.getSerializableExtra("intoData");

            getView().setEditMode(true);
            getView().fillContactsInfo(contactsInfo);
            getView().setAddressType(contactsInfo.type);
            getView().setDefaultSwitch(contactsInfo.isAcquiescence());
        } else {
            isNewAddress = true;
            contactsInfo = new ContactsInfo();
            // Type defaults to 2 when intoType is absent. onAddressTypeChanged is called before
            // the assignment, so it compares the type with the fresh object's own value and
            // updates the view when they differ.
            int type = intent.getIntExtra("intoType", 2);
            onAddressTypeChanged(type);
            contactsInfo.type = type;

            getView().setEditMode(false);
            locationHelper = new LocationHelper(true);
            locationHelper.setCallback((success, info) -> {
                if (success) {
                    // Locating stops after the first successful fix, which fills only the
                    // province, city and district names; the ids stay unset until an area is
                    // picked or parsed.
                    locationHelper.stopLocating();
                    contactsInfo.provinceName = info.province;
                    contactsInfo.cityName = info.city;
                    contactsInfo.countyName = info.district;

                    getView().setAreaText(contactsInfo.getCountyAddress());
                }
            });
            locationHelper.startLocating();
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // Code 52 sends croppedImagePath through image parsing.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 52)) {
            loadAddressByKeyword(true, croppedImagePath);
        } else if ((resultCode == Activity.RESULT_OK) && (requestCode == 101)) {
            // Returning from certification with RESULT_OK marks the contact certified and saves
            // directly, without running the onSave checks again.
            contactsInfo.certification = "1";
            saveAddress(contactsInfo);
        }
    }

    @Override
    void onAreaSelected(AddressAreaEntity province, AddressAreaEntity city, AddressAreaEntity area) {
        // Ids are stored as strings; an entity id of 44 becomes "44".
        contactsInfo.provinceName = province.getTitle();
        contactsInfo.provinceId = String.valueOf(province.getId());
        contactsInfo.cityName = city.getTitle();
        contactsInfo.cityId = String.valueOf(city.getId());
        contactsInfo.countyName = area.getTitle();
        contactsInfo.countyId = String.valueOf(area.getId());
        getView().setAreaText(contactsInfo.getCountyAddress());
    }

    @Override
    void onAddressTypeChanged(int type) {
        // Repeating the current type is ignored, so no view update happens.
        if (contactsInfo.type == type) {
            return;
        }
        contactsInfo.type = type;
        getView().setAddressType(type);
    }

    private void loadAddressByKeyword(boolean isImage, String keyword) {
        getView().showTipDialog("加载中...");
        getModel().searchAddress(isImage, keyword, contactsInfo, new ApiCallback<ContactsInfo>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(ContactsInfo data) throws Exception {
                getView().dismissTipDialog();
                // data is contactsInfo itself, filled in place by the model, so the view shows the
                // parsed values.
                getView().fillContactsInfo(data);
            }
        });
    }

    @Override
    void onDefaultChanged(boolean isChecked) {
        // 1 marks the default address and 2 marks it as not default.
        contactsInfo.acquiescenceStatus = isChecked ? 1 : 2;
        getView().setDefaultSwitch(isChecked);
    }

    @Override
    void onSearchAddress(String keyword) {
        // Null or empty input is rejected before any request is made.
        if (TextUtils.isEmpty(keyword)) {
            getView().showToast("请先输入地址后再识别");
            return;
        }
        loadAddressByKeyword(false, keyword);
    }

    @Override
    void onAreaItemClick(int index) {
        // Index 3 (the right icon) re-locates only in new-address mode. Any other index opens the
        // area picker.
        if (index == 3) {
            if (locationHelper != null) {
                locationHelper.startLocating();
            }
        } else {
            loadAreaData();
        }
    }

    @Override
    void openImagePicker() {
        getView().showSelectDialog(ImageUtil.getImageOptions(), null);
    }

    @Override
    protected NewlyAddedAddressModel createModel() {
        return new NewlyAddedAddressModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The location helper is released with the view, while stopTasks only stops locating.
        if (locationHelper != null) {
            locationHelper.destroy();
        }
    }

    @Override
    protected void onPhotoPath(String path) {
        // The cropped file path is kept for request code 52, which starts image parsing with it.
        croppedImagePath = ImageUtil.cropImage((Activity) getView().getContext(), path);
    }

    @Override
    public void stopTasks() {
        super.stopTasks();
        if (locationHelper != null) {
            locationHelper.stopLocating();
        }
    }
}
