/*
 * Network layer for the address screen. It sends add, update and delete requests for a
 * ContactsInfo, makes sure the area lists for levels 2 to 4 have been fetched, and parses an
 * address from text or from an image. Each method builds an Observable and hands it to
 * BaseExecutor.execute together with the caller's ApiCallback. The three level flags are the only
 * state; they start false until loadAreaLevels seeds them from preferences.
 */
package com.sf.business.module.personalCenter.address.newlyAdded;

import app.frame.AppManager;
import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.common.PrefsUtils;
import app.net.ApiServices;

import android.content.Context;

import io.reactivex.Observable;

import com.sf.api.bean.incomeOrder.ContactsInfo;
import com.sf.api.bean.userSystem.QueryAddressBean;
import com.sf.frame.base.BaseExecutor;
import com.sf.frame.base.BaseResult;

public class NewlyAddedAddressModel extends BaseExecutor {

    /**
     * Seeded from preferences at the start of loadAreaLevels and set true in memory once the
     * matching level request emits; isAreaLoaded reads all three.
     */
    private boolean level2Loaded;
    private boolean level3Loaded;
    private boolean level4Loaded;

    void saveAddress(boolean isNewAddress, ContactsInfo contactsInfo, ApiCallback<ContactsInfo> callback) {
        Observable<BaseResult<ContactsInfo>> result;
        // A new address goes to addContact and an existing one to updateContact; both share the
        // same response handling below.
        if (isNewAddress)
            result = ApiServices.getInstance().getIncomeOrderApi().addContact(contactsInfo);
        else
            result = ApiServices.getInstance().getIncomeOrderApi().updateContact(contactsInfo);
        execute(result.map(bean -> {
            // Any code other than 200 is thrown as an ApiException inside the map, so it reaches
            // the callback as a failure rather than as data.
            if (bean.code != 200)
                throw new ApiException(bean.code, bean.msg);
            return bean.data;
        }), callback);
    }

    void deleteAddress(ContactsInfo contactsInfo, ApiCallback<Boolean> callback) {
        Observable<BaseResult<Object>> result = ApiServices.getInstance().getIncomeOrderApi().deleteContact(contactsInfo.id);
        execute(result.map(bean -> {
            if (bean.code != 200)
                throw new ApiException(bean.code, bean.msg);
            // The delete response body is not used; success is reported as true.
            return true;
        }), callback);
    }

    boolean isAreaLoaded() {
        // False until loadAreaLevels has run, because all three flags default to false.
        return level2Loaded && level3Loaded && level4Loaded;
    }

    void loadAreaLevels(ApiCallback<Boolean> callback) {
        Context context = AppManager.getInstance().getContext();
        // Reassigned from preferences on every call, so flags set true in memory by an earlier run
        // are replaced by the stored values; the preferences are not written here.
        level2Loaded = PrefsUtils.getBoolean(context, "addressAreaByLevel2", false);
        level3Loaded = PrefsUtils.getBoolean(context, "addressAreaByLevel3", false);
        level4Loaded = PrefsUtils.getBoolean(context, "addressAreaByLevel4", false);
        // Each level is fetched only if its flag was false: with levels 2 and 3 stored as loaded
        // and level 4 not, only getAddressAreasByLevel(4) is requested while the other two emit
        // true at once. The response body is not read here.
        Observable<Boolean> level2 = Observable.just(level2Loaded).flatMap(aBoolean -> {
            if (aBoolean)
                return Observable.just(true);
            return ApiServices.getInstance()
                    .getUserSystemApi()
                    .getAddressAreasByLevel(2)
                    .map(bean -> {
                        level2Loaded = true;
                        return true;
                    });
        });
        Observable<Boolean> level3 = Observable.just(level3Loaded).flatMap(aBoolean -> {
            if (aBoolean)
                return Observable.just(true);
            return ApiServices.getInstance()
                    .getUserSystemApi()
                    .getAddressAreasByLevel(3)
                    .map(bean -> {
                        level3Loaded = true;
                        return true;
                    });
        });
        Observable<Boolean> level4 = Observable.just(level4Loaded).flatMap(aBoolean -> {
            if (aBoolean)
                return Observable.just(true);
            return ApiServices.getInstance()
                    .getUserSystemApi()
                    .getAddressAreasByLevel(4)
                    .map(bean -> {
                        level4Loaded = true;
                        return true;
                    });
        });
        // zipArray emits a single true once all three sources have emitted; delayError is true, so
        // a failing level is reported only after the other sources finish, and the buffer size is
        // 3.
        execute(Observable.zipArray(args -> true, true, 3, level2, level3, level4), callback);
    }

    /**
     * isImage true picks image parsing, where keyword is the cropped image path; false picks text
     * parsing, where keyword is the typed text.
     */
    void searchAddress(boolean isImage, String keyword, final ContactsInfo contactsInfo, ApiCallback<ContactsInfo> callback) {
        Observable<QueryAddressBean> fm = isImage ? ApiServices.getInstance()
                .getUserSystemApi()
                .uploadAddressImage(keyword) : ApiServices.getInstance()
                .getUserSystemApi()
                .queryAddress(keyword);
        // ContactInfoFiller writes the parsed fields into the caller's contactsInfo, so the
        // callback receives that same object rather than a new one.
        execute(fm.map(new ContactInfoFiller(contactsInfo)), callback);
    }

    /**
     * Overwrites the province, city and county names and codes, the name and the phone with the
     * query values, including any nulls.
     */
    static ContactsInfo fillFromQuery(ContactsInfo contactsInfo, QueryAddressBean searchBean) throws Exception {
        contactsInfo.provinceName = searchBean.province;
        contactsInfo.provinceId = searchBean.province_code;
        contactsInfo.cityName = searchBean.city;
        contactsInfo.cityId = searchBean.city_code;
        contactsInfo.countyName = searchBean.county;
        contactsInfo.countyId = searchBean.county_code;

        // Joins town and detail; Java string concatenation writes a null part as the text null.
        contactsInfo.address = searchBean.town + searchBean.detail;
        contactsInfo.name = searchBean.person;
        contactsInfo.phone = searchBean.phonenum;
        return contactsInfo;
    }
}
