/*
 * Represents one express company as a selectable list item. getText and toString both return the
 * company name, or an empty string when it is null. isSatisfyFilter matches names by prefix, and
 * isSelected and setSelected keep the choice in a private flag.
 */
package com.sf.api.bean.userSystem;

import com.google.gson.annotations.SerializedName;
import com.sf.business.module.data.BaseSelectItemEntity;
import com.sf.frame.base.BaseModel;

public class QueryExpressCompanyList extends BaseModel implements BaseSelectItemEntity {

    public String logisticsCompanyImg;
    /**
     * Gson fills this field from whichever of companyId, expressId or id appears in the data; if
     * several appear, the last one read wins.
     */
    @SerializedName(  value = "companyId",alternate = {"expressId","id"})
    public int expressId;
    public String logisticsCompanyCode;
    public String logisticsCompanyName;

    @Override
    public String getText() {
        if (logisticsCompanyName == null) {
            return "";
        }
        return logisticsCompanyName;
    }

    public boolean isSF() {
        // Exact, case-sensitive match: a code of "sf" or null gives false.
        return  "SF".equals(logisticsCompanyCode);
    }

    @Override
    public boolean isSatisfyFilter(String filter) {
        // A null name gives false. An empty filter matches every non-null name, because
        // startsWith("") is true.
        return logisticsCompanyName != null && logisticsCompanyName.startsWith(filter);
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        if (logisticsCompanyName == null) {
            return "";
        }
        return logisticsCompanyName;
    }

    private boolean isSelected;
}
