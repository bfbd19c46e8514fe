/*
 * A contact with a name, phone, region names and ids, and a street address, which serves as a
 * filterable picker item through BaseSelectInputItemEntity. It builds two address strings, a
 * slash-joined region path and a space-joined full address, and the text filter also searches the
 * full address. Equality and hashing use only id, so two contacts with the same id count as one in
 * sets and maps.
 */
package com.sf.api.bean.incomeOrder;

import app.util.TextFormats;

import android.text.TextUtils;

import com.sf.business.module.data.BaseSelectInputItemEntity;
import com.sf.frame.base.BaseResult;

import java.io.Serializable;
import java.util.Objects;

public class ContactsInfo implements Serializable, BaseSelectInputItemEntity {
    public boolean isChecked;
    public String id;
    public String name;
    public String phone;
    public String certification;//1实名认证，0 未实名
    public String provinceId;
    public String provinceName;
    public String cityId;
    public String cityName;
    public String countyId;
    public String countyName;
    public String address;
    public int type;
    public int acquiescenceStatus;

    public String getNameAndPhone() {
        return getNameAndPhone(name, phone);
    }

    /**
     * Joins only the non-empty region names with "/". Example: "A", "B", "C" gives "A/B/C", while
     * an empty county gives "A/B/" with a trailing slash.
     */
    public String getCountyAddress(){
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(provinceName)){
            builder.append(provinceName).append("/");
        }
        if (!TextUtils.isEmpty(cityName)){
            builder.append(cityName).append("/");
        }
        if (!TextUtils.isEmpty(countyName)){
            builder.append(countyName);
        }
        return builder.toString();
    }

    public String getCompleteAddress(){
        return getCompleteAddress(provinceName,cityName,countyName,address);
    }

    @Override
    public boolean isEnableInput(){
        // This item never accepts typed input in the picker.
        return false;
    }

    @Override
    public String getText() {
        return name;
    }

    @Override
    public boolean isSatisfyFilter(String textFilter) {
        if (!TextUtils.isEmpty(name)){
            if (name.startsWith(textFilter)){
                return true;
            }
        }
        if (!TextUtils.isEmpty(phone)){
            if (phone.startsWith(textFilter)){
                return true;
            }
        }

        final String completeAddress = getCompleteAddress();
        if (!TextUtils.isEmpty(completeAddress)){
            if (completeAddress.contains(textFilter)){
                return true;
            }
        }

        return false;
    }

    /**
     * Appends each non-empty region name followed by a space, then the street address with no
     * trailing space. Example: "A","B","C","Rd 1" gives "A B C Rd 1"; without a street address it
     * gives "A B C ".
     */
    public static String getCompleteAddress(String provinceName,String cityName,String countyName,String address){
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(provinceName)){
            builder.append(provinceName).append(" ");
        }
        if (!TextUtils.isEmpty(cityName)){
            builder.append(cityName).append(" ");
        }
        if (!TextUtils.isEmpty(countyName)){
            builder.append(countyName).append(" ");
        }
        if (!TextUtils.isEmpty(address)){
            builder.append(address);
        }
        return builder.toString();
    }

    public static String getNameAndPhone(String name,String phone) {
        return TextFormats.emptyIfNull(name) + " " + TextFormats.emptyIfNull(phone);
    }

    /**
     * true 是默认地址 false 不是默认地址
     */
    public boolean isAcquiescence() {
        return acquiescenceStatus == 1;
    }

    /**
     * true 已实名 false 未实名
     */
    public boolean isCertification(){
        // Only the exact string "1" counts, so null or any other value gives false; calling equals
        // on the literal avoids dereferencing a null field.
        return "1".equals(certification);
    }

    public class Result extends BaseResult<Object> {
        public ContactsInfo jAddress;
    }

    @Override
    public String toString() {
        return "ContactsInfo{" +
                "isChecked=" + isChecked +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", certification='" + certification + '\'' +
                ", provinceId='" + provinceId + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", cityId='" + cityId + '\'' +
                ", cityName='" + cityName + '\'' +
                ", countyId='" + countyId + '\'' +
                ", countyName='" + countyName + '\'' +
                ", address='" + address + '\'' +
                ", type=" + type +
                ", acquiescenceStatus=" + acquiescenceStatus +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this==obj){
            return true;
        }
        // Because getClass() is compared rather than using instanceof, a subclass instance never
        // equals a ContactsInfo.
        if (obj==null||obj.getClass()!=ContactsInfo.class){
            return false;
        }
        final ContactsInfo contactsInfo = (ContactsInfo) obj;
        return id.equals(contactsInfo.id);
    }

    @Override
    public int hashCode() {
        // Hashes only id, to match equals, so reassigning id while the contact sits in a hash set
        // or map changes its hash.
        return Objects.hash(id);
    }
}
