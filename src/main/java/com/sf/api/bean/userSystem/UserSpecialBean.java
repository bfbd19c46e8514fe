/*
 * Keeps two sets of records, one for type one and one for type two, each with its own Integer
 * count. Each record holds a creation time string, name, phone number, remark and a list of tag
 * entries. Those tag entries use the inner SpecialTag declared here, a different type from the one
 * nested in SysUserSpecialInfo. The count fields are set independently and are not derived from
 * the set sizes. None of the classes here is Serializable.
 */
package com.sf.api.bean.userSystem;

import java.util.HashSet;
import java.util.List;

public class UserSpecialBean {
    /**
     * HashSet relies on equals and hashCode, which SysUserSpecialAndTags does not override, so
     * membership is by object identity and two records with equal contents are both kept.
     */
    private HashSet<SysUserSpecialAndTags> specailTypeOne;
    private HashSet<SysUserSpecialAndTags> specailTypetwo;
    /**
     * Independent of the size of specailTypeOne, and the same holds for typetwoNum and
     * specailTypetwo; nothing here computes or checks either count, and both stay null until set.
     */
    private Integer typeOneNum;
    private Integer typetwoNum;

    public HashSet<SysUserSpecialAndTags> getSpecailTypeOne() {
        return specailTypeOne;
    }

    public HashSet<SysUserSpecialAndTags> getSpecailTypetwo() {
        return specailTypetwo;
    }

    public Integer getTypeOneNum() {
        return typeOneNum;
    }

    public Integer getTypetwoNum() {
        return typetwoNum;
    }

    public void setSpecailTypeOne(HashSet<SysUserSpecialAndTags> specailTypeOne) {
        this.specailTypeOne = specailTypeOne;
    }

    public void setSpecailTypetwo(HashSet<SysUserSpecialAndTags> specailTypetwo) {
        this.specailTypetwo = specailTypetwo;
    }

    public void setTypeOneNum(Integer typeOneNum) {
        this.typeOneNum = typeOneNum;
    }

    public void setTypetwoNum(Integer typetwoNum) {
        this.typetwoNum = typetwoNum;
    }

    /**
     * Static nested, so records can exist without a UserSpecialBean, although the list they hold
     * is typed with the inner SpecialTag.
     */
    public static class SysUserSpecialAndTags {
        private String creatTime;
        private String name;
        private String phoneNum;
        private String remark;
        /**
         * The getter returns this same list reference, so edits by a caller change the record.
         * Because the set hashes records by identity, such edits do not move a record within a
         * set.
         */
        private List<SpecialTag> specialTags;

        public String getCreatTime() {
            return creatTime;
        }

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

        public void setCreatTime(String creatTime) {
            this.creatTime = creatTime;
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
    }
    /**
     * Non-static inner class, so each instance carries a hidden reference to an enclosing
     * UserSpecialBean and must be created through one, for example outer.new SpecialTag().
     */
    public class SpecialTag {
        private Integer markType;
        private String  name;
        /**
         * networkId and selectFlag are primitives that default to 0 and false when unset, whereas
         * markType and type default to null.
         */
        private long    networkId;
        private String networkName;
        private String phoneNum;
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
