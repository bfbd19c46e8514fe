/*
 * Fetches and caches the data the approval screen works on: the network details, the district and
 * town lists for the address picker, and the URL of the last uploaded image. Each request runs
 * through execute with a callback. Results are stored in fields that the presenter reads through
 * the getters after onSuccess. The details bean is handed out by reference, so the presenter's
 * edits change the cached object itself.
 */
package com.sf.business.module.personalCenter.myTeam.approvalDetails;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import android.text.TextUtils;

import io.reactivex.Observable;

import com.sf.api.bean.userSystem.GetNetworkDetailsBean;
import com.sf.business.module.data.UploadImageData;
import com.sf.frame.base.BaseExecutor;
import com.sf.greendao.entity.AddressAreaEntity;

import java.util.ArrayList;
import java.util.List;

public class ApprovalDetailsModel extends BaseExecutor {

    /**
     * These lists are never reassigned, so the lists handed to the picker are the same objects
     * that replaceList later fills.
     */
    private List<AddressAreaEntity> districtList = new ArrayList<>();
    private List<AddressAreaEntity> townList = new ArrayList<>();
    private GetNetworkDetailsBean networkDetails;
    private UploadImageData uploadImageData;
    private String imageUrl;

    public void loadAreas(Integer cityCode, Integer districtCode, ApiCallback<Boolean> callback) {
        // The second argument is 4 with the city code here, and 5 with the district code below and
        // in loadTowns.
        Observable districtObservable = ApiServices.getInstance().getUserSystemApi().getAddressAreas(cityCode, 4).map(list -> {
            // An empty reply leaves the cached list untouched and maps to false.
            if (!CollectionUtils.isCollectionEmpty(list)) {
                CollectionUtils.replaceList(districtList, list);
                return true;
            } else {
                return false;
            }
        });
        Observable townObservable = ApiServices.getInstance().getUserSystemApi().getAddressAreas(districtCode, 5).map(list -> {
            if (!CollectionUtils.isCollectionEmpty(list)) {
                CollectionUtils.replaceList(townList, list);
                return true;
            } else {
                return false;
            }
        });

        // completes once both area requests have finished
        execute(Observable.zipArray((Object[] objects) -> {
            return true;
        }, true, 2, districtObservable, townObservable), callback);
    }

    public List<AddressAreaEntity> getDistrictList() {
        return districtList;
    }

    public List<AddressAreaEntity> getTownList() {
        return townList;
    }

    public GetNetworkDetailsBean getNetworkDetails() {
        return networkDetails;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void loadNetworkDetails(String id, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getNetworkDetails(id)
               .map(result -> {
                    // On success the fetched bean replaces the cached one completely.
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    networkDetails = result.data;
                    return true;
                }), callback);
    }

    public void loadTowns(Integer districtCode, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getAddressAreas(districtCode, 5).map(list -> {
            if (!CollectionUtils.isCollectionEmpty(list)) {
                CollectionUtils.replaceList(townList, list);
                return true;
            } else {
                return false;
            }
        }), callback);
    }

    public void updateNetworkDetails(GetNetworkDetailsBean bean, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().updateNetworkDetails(bean)
                        .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    return true;
                }), callback);
    }

    public void approveNetwork(GetNetworkDetailsBean bean, ApiCallback<Boolean> callback) {
        // Sends the bean through the same updateNetworkDetails request as save; only the approval
        // status the presenter sets on the bean tells the two apart.
        execute(ApiServices.getInstance().getUserSystemApi().updateNetworkDetails(bean)
                        .map(result -> {
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    return true;
                }), callback);
    }

    /**
     * The upload payload is created on first use and reused, and later uploads replace only its
     * file path.
     */
    void setFilePath(String filePath) {
        if (uploadImageData == null) {
            uploadImageData = new UploadImageData();
        }
        uploadImageData.filePath = filePath;
    }

    public void uploadImage(ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().uploadImage(uploadImageData)
                           .map(data -> {
                               // An empty imageUrl maps to false and leaves the previous imageUrl
                               // in place, so getImageUrl still returns the older value.
                               if (!TextUtils.isEmpty(data.imageUrl)) {
                                   imageUrl = data.imageUrl;
                                   return true;
                               } else {
                                   return false;
                               }
                           }), callback);
    }
}
