/*
 * Coordinates the store info screen. handleIntent loads the store record, which becomes
 * networkInfo and seeds the editable district and town fields and the model's photo URL; loadAreas
 * does nothing until then. The picker writes the chosen district and town through updateAddress,
 * and onPhotoPath uploads a new photo into the model. saveStoreInfo validates the three text
 * fields, then builds an update from networkInfo, those edited fields and the model's image URL. A
 * successful save posts a modifyNetworkInfo event on RxBus and then calls onFinish.
 */
package com.sf.business.module.personalCenter.storeInfo;

import app.frame.error.ApiCallback;
import app.common.KeyValue;
import app.common.RxBus;

import android.content.Intent;
import android.text.TextUtils;

import com.sf.api.bean.userSystem.NetworkBaseInfoByUserIdBean;

/**
 * 门店信息
 **/
public class StoreInfoPresenterImpl extends StoreInfoPresenter {

    /**
     * These four start as the loaded record's values and are overwritten by updateAddress. They,
     * not networkInfo, supply district and town to the submitted bean.
     */
    private String districtName;
    private String townName;
    private Integer districtCode;
    private Integer townCode;
    /**
     * Null until fetchStoreInfo succeeds. loadAreas returns early while it is null, and
     * submitStoreInfo reads city code and other fields from it.
     */
    private NetworkBaseInfoByUserIdBean networkInfo;

    private void loadStoreInfo() {
        getView().showTipDialog("加载数据...");
        getModel().fetchStoreInfo(new ApiCallback<NetworkBaseInfoByUserIdBean>() {

            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(NetworkBaseInfoByUserIdBean result) throws Exception {
                // The editable fields are copied before the view is filled. setImageUrl seeds the
                // model, so a save without a new photo resends the existing one.
                networkInfo = result;
                districtCode = result.getDistrictCode();
                townCode = result.getTownCode();
                districtName = result.getDistrictName();
                townName = result.getTownName();
                getView().dismissTipDialog();
                getView().showStoreInfo(result);
                getModel().setImageUrl(result.getNetworkPhoto());
            }
        });
    }

    private void submitStoreInfo(String networkName, String address, String mobile) {
        getView().showTipDialog("提交中...");
        // Combines the city code, proxy number, job number and approval status from the loaded
        // record with the edited district and town, the model's photo URL and the three validated
        // texts.
        NetworkBaseInfoByUserIdBean bean = new NetworkBaseInfoByUserIdBean(
                networkInfo.getCityCode(),
                districtCode, districtName, townCode, townName,
                getModel().getImageUrl(),
                networkName,
                address,
                mobile,
                networkInfo.getNetworkProxyNo(),
                networkInfo.getNetworkJobNo(),
                networkInfo.getSfApprovalStatus()
        );

        getModel().submitStoreInfo(bean, new ApiCallback<Boolean>() {

            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean result) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("修改成功");
                // Notifies RxBus subscribers with key modifyNetworkInfo and a null value before
                // onFinish runs.
                RxBus.getInstance().post(
                        new KeyValue("modifyNetworkInfo", null));
                getView().onFinish();
            }
        });
    }

    /**
     * 修改地址信息
     */
    @Override
    public void updateAddress(String districtName, String townName, Integer districtCode, Integer townCode) {
        // Only stores the choice; nothing is sent until saveStoreInfo runs.
        this.districtName = districtName;
        this.townName = townName;

        this.districtCode = districtCode;
        this.townCode = townCode;
    }

    @Override
    protected StoreInfoModel createModel() {
        return new StoreInfoModel();
    }

    /**
     * 获取图片
     */
    @Override
    protected void onPhotoPath(String filePath) {
        // The path is stored in the model first, because uploadImage reads it from uploadData.
        getView().showTipDialog("照片上传中...");
        getModel().setFilePath(filePath);
        getModel().uploadImage(new ApiCallback<Boolean>() {

            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean result) throws Exception {
                getView().dismissTipDialog();
                // A false result leaves the old URL in the model, so the new photo is not shown.
                if (!Boolean.TRUE.equals(result)) {
                    // Shown when the upload returned no URL; the model keeps its previous URL, so
                    // a later save resubmits the old photo.
                    getView().showWaitDialog("照片上传失败");
                    return;
                }
                // Shows the local file, not the uploaded URL.
                getView().showStorePhoto("file:///" + filePath);
        }
        });

    }

    /**
     * 加载省市区
     */
    @Override
    public void loadAreas() {
        // 未获取到基础信息
        if (null == networkInfo) {
            return;
        }

        // The cache is reused only when both lists are non-empty. After a successful first load, a
        // second tap opens the picker with no request; if either list is empty, both lists are
        // fetched again.
        if (getModel().getDistrictList().size() != 0 && getModel().getTownList().size() != 0) {
            getView().showAreaPicker(getModel().getDistrictList(), getModel().getTownList(), networkInfo);
        } else {
            getView().showTipDialog("加载数据...");
            // Queries with the record's own district code, not an edited one, so the first town
            // list matches the saved district.
            getModel().loadAreaLists(networkInfo.getCityCode(), networkInfo.getDistrictCode(), new ApiCallback<Boolean>() {

                @Override
                protected void onFailure(int code, String msg) throws Exception {
                    getView().dismissTipDialog();
                    getView().showWaitDialog(msg);
                }

                @Override
                protected void onSuccess(Boolean result) throws Exception {
                    getView().dismissTipDialog();
                    // The picker opens even if a list came back empty, because the zip combiner
                    // discards the per-request flags.
                    getView().showAreaPicker(getModel().getDistrictList(), getModel().getTownList(), networkInfo);
                }
            });
        }
    }

    @Override
    void saveStoreInfo(String networkName, String address, String mobile) {
        // The checks run in order and stop at the first empty field; if name and address are both
        // empty, only the name toast appears.
        if (TextUtils.isEmpty(networkName)) {
            getView().showToast("店铺名称不能为空");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            getView().showToast("详细不能为空");
            return;
        }

        if (TextUtils.isEmpty(mobile)) {
            getView().showToast("登陆账号不能为空");
            return;
        }

        submitStoreInfo(networkName, address, mobile);
    }

    @Override
    void handleIntent(Intent intent) {
        loadStoreInfo();
    }

    /**
     * 加载乡镇信息
     */
    @Override
    void loadTowns(Integer districtCode) {
        // Failure is ignored, so the picker keeps its previous towns. On success with an empty
        // result, townList is unchanged and the same list is redisplayed.
        getModel().loadTownList(districtCode, new ApiCallback<Boolean>() {

            @Override
            protected void onFailure(int code, String msg) throws Exception {

            }

            @Override
            protected void onSuccess(Boolean result) throws Exception {
                getView().refreshAreaPicker(getModel().getTownList(), networkInfo);
            }
        });
    }

}
