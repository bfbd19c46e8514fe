/*
 * Holds the registration form's upload state and runs its network calls through
 * BaseExecutor.execute. The presenter fills in the four photo paths through the setters and checks
 * them through the getters. register stores the request and then uploads all four photos before it
 * sends the form. loadAddressAreas makes sure the four address-area levels are present before the
 * picker is shown.
 */
package com.sf.business.module.user.register;

import app.frame.AppManager;
import app.common.PrefsUtils;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import android.content.Context;

import io.reactivex.Observable;

import com.sf.api.bean.GetUuidResult;
import com.sf.api.bean.userSystem.RegisterInfo;
import com.sf.business.module.data.UploadImageData;
import com.sf.frame.base.BaseExecutor;

public class RegisterModel extends BaseExecutor {

    /**
     * Each of the four image fields stays null until its setter runs, and the presenter treats
     * null as the photo not having been picked.
     */
    private UploadImageData portraitImage;//身份证人像面
    private UploadImageData nationalEmblemImage;//身份证国徽面
    private UploadImageData businessLicenseImage;//营业执照
    private UploadImageData networkPhotoImage;//门店照片
    private RegisterInfo registerInfo;
    /**
     * Whether each address level counts as already loaded; read from preferences at the start of
     * each loadAddressAreas call.
     */
    private boolean level2Loaded, level3Loaded, level4Loaded, level5Loaded;

    /**
     * Creates the holder on first use, then overwrites only its path, so choosing a new photo
     * replaces the old one.
     */
    void setNetworkPhotoPath(String path) {

        if (networkPhotoImage == null)
            networkPhotoImage = new UploadImageData();

        networkPhotoImage.filePath = path;
    }

    UploadImageData getPortraitImage() {
        return portraitImage;
    }

    UploadImageData getBusinessLicenseImage() {
        return businessLicenseImage;
    }

    UploadImageData getNationalEmblemImage() {
        return nationalEmblemImage;
    }

    UploadImageData getNetworkPhotoImage() {
        return networkPhotoImage;
    }


    void setBusinessLicensePath(String path) {

        if (businessLicenseImage == null)
            businessLicenseImage = new UploadImageData();

        businessLicenseImage.filePath = path;
    }

    void setNationalEmblemPath(String path) {
        if (nationalEmblemImage == null)
            nationalEmblemImage = new UploadImageData();

        nationalEmblemImage.filePath = path;
    }

    void setPortraitPath(String path) {

        if (portraitImage == null)
            portraitImage = new UploadImageData();

        portraitImage.filePath = path;
    }

    /**
     * Uploads the four photos together; zip emits only after all four uploads have produced a
     * result, and any upload error fails the whole call. The array order [portrait, emblem,
     * licence, store] must match the index used for each field in flatMap. registerInfo must
     * already be set, which register does.
     */
    void uploadAndRegister(ApiCallback<Boolean> callback) {
        execute(Observable.zip(
                ApiServices.getInstance().getUserSystemApi().uploadImage(portraitImage),
                ApiServices.getInstance().getUserSystemApi().uploadImage(nationalEmblemImage),
                ApiServices.getInstance().getUserSystemApi().uploadImage(businessLicenseImage),
                ApiServices.getInstance().getUserSystemApi().uploadImage(networkPhotoImage),
                (result1, result2, result3, result4) -> new String[]{
                        result1.imagePath, result2.imagePath, result3.imagePath, result4.imagePath
                }
        ).flatMap(strings -> {
            registerInfo.portrait = strings[0];
            registerInfo.nationalEmblem = strings[1];
            registerInfo.businessLicense = strings[2];
            registerInfo.networkPhoto = strings[3];

            return registerRequest(registerInfo);
        }), callback);
    }

    /**
     * Maps the response to true when its code is 200. Any other code throws ApiException with the
     * server's code and message, so the stream ends in error.
     */
    Observable<Boolean> registerRequest(RegisterInfo info) {
        return ApiServices.getInstance().getUserSystemApi().register(info).map(data -> {
            if (data.code != 200) {
                throw new ApiException(data.code, data.msg);
            } else
                return true;
        });
    }

    /**
     * Each level whose preference flag is true succeeds at once; any other level is fetched with
     * getAddressAreasByLevel. For example, if levels 2 and 3 are flagged, only 4 and 5 go out. A
     * successful fetch only sets the field flag; the fetched list is not used here.
     */
    void loadAddressAreas(ApiCallback<Boolean> callback) {

        Context context = AppManager.getInstance().getContext();
        level2Loaded = PrefsUtils.getBoolean(context, "addressAreaByLevel2", false);
        level3Loaded = PrefsUtils.getBoolean(context, "addressAreaByLevel3", false);
        level4Loaded = PrefsUtils.getBoolean(context, "addressAreaByLevel4", false);
        level5Loaded = PrefsUtils.getBoolean(context, "addressAreaByLevel5", false);

        Observable<Boolean> loadLevel2 = Observable.just(level2Loaded).flatMap(loaded -> {
            if (loaded)
                return Observable.just(true);
            else {
                return ApiServices.getInstance().getUserSystemApi().getAddressAreasByLevel(2).map(addressAreaEntities -> {
                    level2Loaded = true;
                    return true;
                });
            }
        });

        Observable<Boolean> loadLevel3 = Observable.just(level3Loaded).flatMap(loaded -> {
            if (loaded)
                return Observable.just(true);
            else {
                return ApiServices.getInstance().getUserSystemApi().getAddressAreasByLevel(3).map(addressAreaEntities -> {
                    level3Loaded = true;
                    return true;
                });
            }
        });

        Observable<Boolean> loadLevel4 = Observable.just(level4Loaded).flatMap(loaded -> {
            if (loaded)
                return Observable.just(true);
            else {
                return ApiServices.getInstance().getUserSystemApi().getAddressAreasByLevel(4).map(addressAreaEntities -> {
                    level4Loaded = true;
                    return true;
                });
            }
        });

        Observable<Boolean> loadLevel5 = Observable.just(level5Loaded).flatMap(loaded -> {
            if (loaded)
                return Observable.just(true);
            else {
                return ApiServices.getInstance().getUserSystemApi().getAddressAreasByLevel(5).map(addressAreaEntities -> {
                    level5Loaded = true;
                    return true;
                });
            }
        });



        // The combiner ignores the four values and emits TRUE once all four have emitted. Passing
        // true delays errors, so a failure reaches the callback only after the other levels
        // finish; 4 is the buffer size.
        execute(Observable.zipArray(objects -> Boolean.TRUE, true, 4, loadLevel2, loadLevel3, loadLevel4, loadLevel5),
                callback);


    }

    /**
     * Must be called instead of uploadAndRegister directly, because the upload step writes the
     * image paths into the stored info.
     */
    void register(RegisterInfo info, ApiCallback<Boolean> callback) {
        this.registerInfo = info;
        uploadAndRegister(callback);
    }

    /**
     * Any response code other than 200 becomes an ApiException; on success the whole result is
     * passed to the callback.
     */
    void fetchUuid(String phone, ApiCallback<GetUuidResult> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getUuid(phone).map(data -> {
            if (data.code != 200) {
                throw new ApiException(data.code, data.msg);
            }
            return data;
        }), callback);
    }
}
