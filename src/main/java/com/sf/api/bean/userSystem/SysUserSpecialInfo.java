/*
 * Serializable holder for a name, phone number, remark and a list of tag entries, filled and read
 * through plain getters and setters with no checks. The nested tag type carries a network id and
 * name, phone number, type fields and a selection flag, and is also Serializable. A whole
 * instance, including its list, can therefore go through Java serialization as long as the list
 * implementation itself is serializable.
 */
package com.sf.api.bean.userSystem;

import java.io.Serializable;
import java.util.List;

public class SysUserSpecialInfo implements Serializable{

    private String name;

    private String phoneNum;
    private String remark;

    /**
     * Null until setSpecialTags runs; the getter hands back this same list reference, so changes a
     * caller makes to it show up in this object.
     */
    private List<SpecialTag> specialTags;

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getRemark() {
        return remark;
    }

    public List<SpecialTag> getSpecialTags() {
        return specialTags;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSpecialTags(List<SpecialTag> specialTags) {
        this.specialTags = specialTags;
    }

    /**
     * Static nested, so tag entries can be created and deserialized without an enclosing
     * SysUserSpecialInfo.
     */
    public static class SpecialTag implements Serializable {
        private Integer markType;
        private String  name;
        /**
         * Primitive long, so an unset id reads as 0 rather than null, unlike the Integer fields
         * markType and type.
         */
        private long    networkId;
        private String networkName;
        private String phoneNum;
        /**
         * Primitive boolean, false until set; read through isSelectFlag, following the bean naming
         * for booleans.
         */
        private boolean selectFlag;
        private String  tagName;
        private Integer type;

        public Integer getMarkType() {
            return markType;
        }

        public String getName() {
            return name;
        }

        public long getNetworkId() {
            return networkId;
        }

        public String getNetworkName() {
            return networkName;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public String getTagName() {
            return tagName;
        }

        public Integer getType() {
            return type;
        }

        public boolean isSelectFlag() {
            return selectFlag;
        }

        public void setMarkType(Integer markType) {
            this.markType = markType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNetworkId(long networkId) {
            this.networkId = networkId;
        }

        public void setNetworkName(String networkName) {
            this.networkName = networkName;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public void setSelectFlag(boolean selectFlag) {
            this.selectFlag = selectFlag;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
