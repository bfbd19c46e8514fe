/*
 * A packaging material that acts as a foldable picker item via BaseSelectFoldItemEntity: it shows
 * its short name with a count on the right, filters on a prefix of the short name, and treats
 * items with the same id as equal.
 */
package com.sf.api.bean.incomeOrder;

import android.text.TextUtils;

import com.sf.business.module.data.BaseSelectFoldItemEntity;

import java.util.Objects;

public class MaterialDetailBean implements BaseSelectFoldItemEntity {
    private boolean checked;//告知是否被选中

    public int id;
    public String materialCode;//物料编码
    public String materialFullName;//物料全名
    public String materialAbbrName;//物料简称
    public int num;//数量
    public int packClassifyId;//物料类型

    @Override
    public boolean isSelected() {
        return this.checked;
    }

    @Override
    public void setSelected(boolean selected) {
        this.checked = selected;
    }

    @Override
    public String getText() {
        // Returns "" rather than null when the short name is missing.
        return !TextUtils.isEmpty(materialAbbrName) ? materialAbbrName : "";
    }

    @Override
    public String getRightText() {
        // Shows the count as "x" followed by the number, so num 3 gives "x3"; zero or a negative
        // count gives null, so no right text is shown.
        return num > 0 ? String.format("x%s", num) : null;
    }

    @Override
    public boolean isSatisfyFilter(String textFilter) {
        return !TextUtils.isEmpty(materialAbbrName) && materialAbbrName.startsWith(textFilter);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || obj.getClass() != MaterialDetailBean.class) {
            return false;
        }

        MaterialDetailBean bean = (MaterialDetailBean) obj;
        // Only id is compared, so the selection flag, names and count play no part in equality.
        return id == bean.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
