/*
 * Runs the store screen's network calls and keeps the data they leave behind: the cached district
 * and town lists, the photo upload input and the photo URL to submit. The presenter reads the
 * lists through the getters after a load callback succeeds, and reads getImageUrl when it builds
 * the update request. The URL is seeded from the loaded record and replaced only when an upload
 * returns a non-empty URL, so a save sends either the original photo or the last uploaded one.
 * Every request goes through BaseExecutor.execute with an ApiCallback.
 */
package com.sf.business.module.personalCenter.storeInfo;

import app.net.ApiServices;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.common.CollectionUtils;

import android.text.TextUtils;

import io.reactivex.Observable;

import com.sf.api.bean.userSystem.NetworkBaseInfoByUserIdBean;
import com.sf.business.module.data.UploadImageData;
import com.sf.frame.base.BaseExecutor;
import com.sf.greendao.entity.AddressAreaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店信息
 **/
public class StoreInfoModel extends BaseExecutor {
    /**
     * Created on the first setFilePath and reused after that; uploadImage needs setFilePath to
     * have run first.
     */
    private UploadImageData uploadData;
    private String imageUrl;

    /**
     * These list instances are never reassigned, only refilled through replaceList, so references
     * already handed to the view see later loads.
     */
    private List<AddressAreaEntity> districtList = new ArrayList<>();
    private List<AddressAreaEntity> townList = new ArrayList<>();

    /**
     * cityCode is queried at level 4 (the city's districts) and districtCode at level 5 (the
     * district's towns, the same level loadTownList uses). The presenter passes the store's city
     * and district codes.
     */
    public void loadAreaLists(Integer cityCode, Integer districtCode, ApiCallback<Boolean> callback) {
        Observable<Boolean> districts = ApiServices.getInstance()
                .getUserSystemApi().getAddressAreas(cityCode, 4)
                .map(result -> {
                    // An empty result leaves the previous contents in place and yields false; the
                    // combiner ignores that flag, so the callback still succeeds.
                    if (!CollectionUtils.isCollectionEmpty(result)) {
                        CollectionUtils.replaceList(districtList, result);
                        return true;
                    }
                    return false;
                });

        Observable<Boolean> towns = ApiServices.getInstance()
                .getUserSystemApi().getAddressAreas(districtCode, 5)
                .map(result -> {
                    if (!CollectionUtils.isCollectionEmpty(result)) {
                        CollectionUtils.replaceList(townList, result);
                        return true;
                    }
                    return false;
                });
        // The combining lambda ignores both Boolean results. Callers read the data through
        // getDistrictList and getTownList.
        execute(Observable.zipArray(results -> true, true, 2, districts, towns), callback);
    }

    public List<AddressAreaEntity> getDistrictList() {
        return districtList;
    }

    public List<AddressAreaEntity> getTownList() {
        return townList;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * 获取门店信息详情
     */
    public void fetchStoreInfo(ApiCallback<NetworkBaseInfoByUserIdBean> callback) {
        Observable<NetworkBaseInfoByUserIdBean> o = ApiServices.getInstance()
                .getUserSystemApi().getNetworkBaseInfoByUserId()
                .map(stringResultBean -> {
                    // Same envelope check as the other calls: a code other than 200 becomes an
                    // ApiException, and otherwise the inner data is returned.
                    if (stringResultBean.code != 200) {
                        throw new ApiException(stringResultBean.code, stringResultBean.msg);
                    }
                    return stringResultBean.data;
                });
        execute(o, callback);
    }

    /**
     * Uses level 5 again and refills the same townList, so the list the picker already holds
     * changes in place.
     */
    public void loadTownList(Integer districtCode, ApiCallback<Boolean> callback) {
        Observable<Boolean> towns = ApiServices.getInstance()
                .getUserSystemApi().getAddressAreas(districtCode, 5)
                .map(result -> {
                    if (!CollectionUtils.isCollectionEmpty(result)) {
                        CollectionUtils.replaceList(townList, result);
                        return true;
                    }
                    return false;
                });
        execute(towns, callback);
    }

    /**
     * Only records the path; uploadImage does the sending.
     */
    void setFilePath(String localImagePath) {
        if (uploadData == null) {
            uploadData = new UploadImageData();
        }
        uploadData.filePath = localImagePath;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void submitStoreInfo(NetworkBaseInfoByUserIdBean bean, ApiCallback<Boolean> callback) {
        Observable<Boolean> o = ApiServices.getInstance()
                .getUserSystemApi().updateNetworkBaseInfo(bean)
                .map(stringResultBean -> {
                    if (stringResultBean.code != 200) {
                        throw new ApiException(stringResultBean.code, stringResultBean.msg);
                    }
                    return true;
                });
        execute(o, callback);
    }

    public void uploadImage(ApiCallback<Boolean> callback) {
        Observable<Boolean> o = ApiServices.getInstance()
                .getUserSystemApi().uploadImage(uploadData)
                .map(cosUploadBean -> {
                    // There is no code check here. A non-empty imageUrl is stored and yields true;
                    // otherwise the result is false and imageUrl keeps its earlier value.
                    if (!TextUtils.isEmpty(cosUploadBean.imageUrl)) {
                        imageUrl = cosUploadBean.imageUrl;
                        return true;
                    }
                    return false;
                });

        execute(o, callback);
    }

}
