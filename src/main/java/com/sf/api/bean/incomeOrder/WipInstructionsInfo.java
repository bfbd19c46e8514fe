/*
 * Describes one goods category with its nested items, their flags and their protocol links. The
 * outer class and ChildrenDTO share the same fields, but only the first level is typed: children
 * here is a list of ChildrenDTO, while ChildrenDTO.children and both refId lists are List<?>.
 * ChildrenDTO also implements BaseSelectItemEntity, so each item can sit in a selection list,
 * showing its name and keeping its own selected flag. Request sends the goods name used to look
 * these up.
 */
package com.sf.api.bean.incomeOrder;

import com.sf.business.module.data.BaseSelectItemEntity;

import java.util.List;

public class WipInstructionsInfo {
    //childType
    private String childType;
    /**
     * children : []
     * display : 0
     * isError : 0
     * name : 生鲜水果（进口）
     * protocol : url地址
     * refId : []
     * require : 1
     * type : 1
     */

    private List<ChildrenDTO> children;
    /**
     * Flags such as display, isError and require are strings, and the sample holds "0" and "1".
     * Test them as text, for example "1".equals(getRequire()).
     */
    private String display;
    private String id;
    private String isError;
    private String name;
    private String parentId;
    private String protocol;
    /**
     * The element type is open, so refId entries need a cast or check before use; the sample shows
     * this list empty.
     */
    private List<?> refId;
    private String require;
    private String sign;
    private String type;

    public String getChildType() {
        return childType;
    }

    /**
     * Returns the stored list, not a copy; it is null if it was never set.
     */
    public List<ChildrenDTO> getChildren() {
        return children;
    }

    public String getDisplay() {
        return display;
    }

    public String getId() {
        return id;
    }

    public String getIsError() {
        return isError;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getProtocol() {
        return protocol;
    }

    public List<?> getRefId() {
        return refId;
    }

    public String getRequire() {
        return require;
    }

    public String getSign() {
        return sign;
    }

    public String getType() {
        return type;
    }

    public void setChildType(String childType) {
        this.childType = childType;
    }

    public void setChildren(List<ChildrenDTO> children) {
        this.children = children;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsError(String isError) {
        this.isError = isError;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setRefId(List<?> refId) {
        this.refId = refId;
    }

    public void setRequire(String require) {
        this.require = require;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Selectable child item. It repeats the parent's fields and adds isSelected, which is false by
     * default and is changed in this class only by setSelected.
     */
    public static class ChildrenDTO implements BaseSelectItemEntity {
        /**
         * children : []
         * display : 0
         * isError : 0
         * name : 茅台酒
         * protocol : url地址
         * refId : []
         * require : 0
         * type : 0
         */

        private List<?> children;
        private String display;
        private String id;
        private String isError;
        private String name;
        private String parentId;
        private String protocol;
        private List<?> refId;
        private String require;
        private String sign;
        private String type;
        private boolean isSelected;

        /**
         * Deeper children are left untyped as List<?>, so grandchildren are not typed as
         * ChildrenDTO and need a cast or check.
         */
        public List<?> getChildren() {
            return children;
        }

        public String getDisplay() {
            return display;
        }

        public String getId() {
            return id;
        }

        public String getIsError() {
            return isError;
        }

        public String getName() {
            return name;
        }

        public String getParentId() {
            return parentId;
        }

        public String getProtocol() {
            return protocol;
        }

        public List<?> getRefId() {
            return refId;
        }

        public String getRequire() {
            return require;
        }

        public String getSign() {
            return sign;
        }

        /**
         * The list label is the raw name, so a null name gives a null label.
         */
        @Override
        public String getText() {
            return name;
        }


        public String getType() {
            return type;
        }

        public void setChildren(List<?> children) {
            this.children = children;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsError(String isError) {
            this.isError = isError;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public void setRefId(List<?> refId) {
            this.refId = refId;
        }

        public void setRequire(String require) {
            this.require = require;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns false for every filter text, including an empty one, so this item never reports
         * a match.
         */
        @Override
        public boolean isSatisfyFilter(String filterText) {
            return false;
        }

        @Override
        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Only the selection flag changes; the data fields stay as loaded.
         */
        @Override
        public void setSelected(boolean selected) {
            isSelected=selected;
        }
    }

    /**
     * Lookup body that carries only the goods name to search by.
     */
    public static class Request {
        //寄件物品名称
        public String consignmentName;
    }



}
