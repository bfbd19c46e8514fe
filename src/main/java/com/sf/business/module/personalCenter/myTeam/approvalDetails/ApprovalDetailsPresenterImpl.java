/*
 * Holds the screen's pending edits and moves them into the cached details bean on save or
 * approval. Loading the details fills the four image URLs from the bean. Each photo upload
 * overwrites the URL that photoType selects, and a confirmed address picker stores the district
 * and town. saveDetails and approveDetails copy these values and the typed fields onto the model's
 * bean and submit it. Every request shows a tip dialog and dismisses it in both callbacks, except
 * town loading, which shows none.
 */
package com.sf.business.module.personalCenter.myTeam.approvalDetails;

import app.common.KeyValue;
import app.common.RxBus;
import app.frame.error.ApiCallback;

import android.content.Intent;
import android.text.TextUtils;

import com.sf.api.bean.userSystem.GetNetworkDetailsBean;

public class ApprovalDetailsPresenterImpl extends ApprovalDetailsPresenter {

    /**
     * These stay null until the address picker is confirmed, and save and approval copy them only
     * once it has been.
     */
    private String districtName;
    private String townName;
    private Integer districtCode;
    private Integer townCode;
    /**
     * These start null, are filled from the loaded details, and are replaced one at a time by
     * uploads, so a photo that is never replaced keeps its loaded URL.
     */
    private String portraitUrl;
    private String nationalEmblemUrl;
    private String businessLicenseUrl;
    private String networkPhotoUrl;
    /**
     * Set by the activity before each photo pick and read when the upload returns, so it names the
     * slot of the latest pick; it defaults to the first slot.
     */
    private int photoType = 1;

    private void saveNetworkDetails(GetNetworkDetailsBean bean) {
        getView().showTipDialog("提交中...");
        getModel().updateNetworkDetails(bean, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                // The server message is shown and the screen stays open, but edits already copied
                // onto the bean stay there.
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean success) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("保存成功");
                getView().onSubmitSuccess();
            }
        });
    }

    private void loadDetails(String id) {
        getView().showTipDialog("加载数据...");
        // Called only from parseIntent, when the screen starts.
        getModel().loadNetworkDetails(id, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean success) throws Exception {
                getView().dismissTipDialog();
                // URLs are copied only when details arrived; showDetails is called in either case
                // and ignores null.
                if (getModel().getNetworkDetails() != null) {
                    portraitUrl = getModel().getNetworkDetails().getPortrait();
                    nationalEmblemUrl = getModel().getNetworkDetails().getNationalEmblem();
                    businessLicenseUrl = getModel().getNetworkDetails().getBusinessLicense();
                    networkPhotoUrl = getModel().getNetworkDetails().getNetworkPhoto();
                }
                getView().showDetails(getModel().getNetworkDetails());
            }
        });
    }

    private void submitApproval(GetNetworkDetailsBean bean) {
        getView().showTipDialog("提交中...");
        getModel().approveNetwork(bean, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean success) throws Exception {
                getView().dismissTipDialog();
                getView().showToast("操作成功");
                // Only approval posts this event, right before the screen closes.
                RxBus.getInstance().post(new KeyValue("approvalComplete", null));
                getView().onSubmitSuccess();
            }
        });
    }

    @Override
    void loadTowns(Integer districtCode) {
        // Failures are ignored here: no dialog was shown, and the picker keeps its old towns.
        getModel().loadTowns(districtCode, new ApiCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean success) throws Exception {
                // Town data goes straight to the open picker together with the cached bean.
                getView().updatePickerData(getModel().getTownList(), getModel().getNetworkDetails());
            }
            @Override
            protected void onFailure(int code, String msg) throws Exception {
            }
        });
    }

    @Override
    public void setAreaInfo(String districtName, String townName, Integer districtCode, Integer townCode) {
        // Overwrites any earlier pick; nothing reaches the bean until save or approval.
        this.districtName = districtName;
        this.townName = townName;
        this.districtCode = districtCode;
        this.townCode = townCode;
    }

    @Override
    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    @Override
    protected ApprovalDetailsModel createModel() {
        return new ApprovalDetailsModel();
    }

    @Override
    protected void onPhotoPath(String filePath) {
        getView().showTipDialog("照片上传中...");
        getModel().setFilePath(filePath);
        getModel().uploadImage(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean success) throws Exception {
                getView().dismissTipDialog();
                // A reply without an image URL counts as a failure, and no slot is updated.
                if (!Boolean.TRUE.equals(success)) {
                    getView().showWaitDialog("照片上传失败");
                    return;
                }
                // Each check tests photoType, so only the matching slot changes; for example
                // photoType 3 replaces businessLicenseUrl only.
                if (1 == photoType && !TextUtils.isEmpty(getModel().getImageUrl())) {
                    portraitUrl = getModel().getImageUrl();
                }

                if (2 == photoType && !TextUtils.isEmpty(getModel().getImageUrl())) {
                    nationalEmblemUrl = getModel().getImageUrl();
                }

                if (3 == photoType && !TextUtils.isEmpty(getModel().getImageUrl())) {
                    businessLicenseUrl = getModel().getImageUrl();
                }

                if(4 == photoType && !TextUtils.isEmpty(getModel().getImageUrl())) {
                    networkPhotoUrl = getModel().getImageUrl();
                }
                // The preview shows the local file, not the uploaded URL.
                getView().showImage(photoType, "file:///" + filePath);
            }
        });
    }

    @Override
    public void loadAddressData() {
        GetNetworkDetailsBean bean = getModel().getNetworkDetails();
        // Nothing happens before the details load, because the area codes come from the bean.
        if(bean != null) {
            // Both cached lists must be non-empty to skip the request, so after an empty reply the
            // next tap asks again.
            if (getModel().getDistrictList().size() != 0 && getModel().getTownList().size() != 0) {
                getView().showAddressPicker(getModel().getDistrictList(), getModel().getTownList(), bean);
            } else {
                getView().showTipDialog("加载数据...");
                // The towns fetched are those of the bean's current district.
                getModel().loadAreas(bean.getCityCode(), bean.getDistrictCode(), new ApiCallback<Boolean>() {
                    @Override
                    protected void onFailure(int code, String msg) throws Exception {
                        getView().dismissTipDialog();
                        getView().showWaitDialog(msg);
                    }

                    @Override
                    protected void onSuccess(Boolean success) throws Exception {
                        getView().dismissTipDialog();
                        getView().showAddressPicker(getModel().getDistrictList(), getModel().getTownList(), bean);
                    }
                });
            }
        }
    }

    @Override
    void saveDetails(String contact, String address, String networkName, String networkProxyNo, String networkJobNo, String serviceAreaType) {
        GetNetworkDetailsBean bean = getModel().getNetworkDetails();
        if(bean != null) {
            // districtCode is set only by a confirmed picker, and when it is set all four area
            // fields are copied together.
            if (districtCode != null) {
                bean.setDistrictCode(districtCode);
                bean.setDistrictName(districtName);
                bean.setTownCode(townCode);
                bean.setTownName(townName);
            }
            bean.setContact(contact);
            bean.setAddress(address);
            bean.setNetworkName(networkName);
            bean.setNetworkProxyNo(networkProxyNo);
            bean.setNetworkJobNo(networkJobNo);
            bean.setServiceAreaType(serviceAreaType);
            // Every save writes the photo URLs, replacing the bean's values with the presenter's,
            // which begin as the loaded ones.
            bean.setPortrait(portraitUrl);
            bean.setNationalEmblem(nationalEmblemUrl);
            bean.setBusinessLicense(businessLicenseUrl);
            bean.setNetworkPhoto(networkPhotoUrl);
            saveNetworkDetails(bean);
        }
    }

    @Override
    void approveDetails(String contact, String address, String networkName, String networkProxyNo, String networkJobNo, String serviceAreaType, String result) {
        GetNetworkDetailsBean bean = getModel().getNetworkDetails();
        if(bean != null) {
            if (districtCode != null) {
                bean.setDistrictCode(districtCode);
                bean.setDistrictName(districtName);
                bean.setTownCode(townCode);
                bean.setTownName(townName);
            }
            bean.setContact(contact);
            bean.setAddress(address);
            bean.setNetworkName(networkName);
            bean.setNetworkProxyNo(networkProxyNo);
            bean.setNetworkJobNo(networkJobNo);
            bean.setServiceAreaType(serviceAreaType);
            bean.setPortrait(portraitUrl);
            bean.setNationalEmblem(nationalEmblemUrl);
            bean.setBusinessLicense(businessLicenseUrl);
            bean.setNetworkPhoto(networkPhotoUrl);
            // result becomes the approval status before the bean is sent.
            bean.setApprovalStatus(result);
            submitApproval(bean);
        }
    }

    @Override
    void parseIntent(Intent intent) {
        // The intoData extra carries the id of the details to load; if the extra is missing, null
        // is passed on.
        loadDetails(intent.getStringExtra("intoData"));
    }
}
