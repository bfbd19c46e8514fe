/*
 * A sign-content tag for tag selection through BaseSelectTagEntity: its text, deletability and
 * selection come from the public fields, and equality rests on content plus the add-tag flag.
 */
package com.sf.api.bean.userSystem;

import com.sf.business.module.data.BaseSelectTagEntity;

import java.util.Objects;

public class InsteadInfoBean implements BaseSelectTagEntity {
    public String id;
    public String signContent;
    //停留类型	1代签，2前台寄件 3菜鸟
    public int type;
    public String networkId;
    public boolean isSelected;
    public boolean isAddTag;

    @Override
    public String getText() {
        return signContent == null ? "" : signContent;
    }

    @Override
    public boolean isEnableDelete() {
        // Deletable when it is an added tag or when networkId is anything other than "-1", null
        // included; isAddTag false with networkId "-1" gives false.
        return isAddTag || !"-1".equals(networkId);
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public int hashCode() {
        // Hashes only signContent; objects that equals matches share it, so the hash stays
        // consistent with equals.
        return Objects.hash(signContent);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || InsteadInfoBean.class != o.getClass()) {
            return false;
        }
        InsteadInfoBean equalsBean = (InsteadInfoBean) o;
        // A null signContent makes this unequal to any other instance, even one whose content is
        // also null.
        if (signContent == null) {
            return false;
        }
        return Objects.equals(isAddTag, equalsBean.isAddTag) && signContent.equals(equalsBean.signContent);
    }
}
