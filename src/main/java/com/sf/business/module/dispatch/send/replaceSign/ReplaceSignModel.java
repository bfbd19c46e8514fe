/*
 * Holds the two lists of substitute-sign tags, type 1 and type 2, for the sign flow it extends,
 * and wraps the server calls that load, save and delete them. Each list may end with a local "添加"
 * entry flagged isAddTag that stands in for the add button; addTag inserts before that last entry,
 * and the placeholder helpers add or drop it. Network results are applied inside the map step of
 * the execute pipeline, so the lists change before the callback runs, and a non-200 code is thrown
 * as ApiException.
 */
package com.sf.business.module.dispatch.send.replaceSign;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;
import app.scan.sign.flow.SignFlowModel;

import com.sf.api.bean.userSystem.InsteadInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class ReplaceSignModel extends SignFlowModel {

    private List<InsteadInfoBean> typeOneItems = new Vector<>();
    private List<InsteadInfoBean> typeTwoItems = new Vector<>();
    /**
     * Cap on entries per list, placeholder included: appendAddPlaceholder stops at this size, and
     * addTag drops the last entry once it is reached.
     */
    private int maxCount = 15;

    void clearSelection() {
        // Lists with a single entry are left untouched.
        if (typeOneItems.size()>1){
            for (InsteadInfoBean typeOneItem : typeOneItems) {
                if (typeOneItem.isSelected()){
                    typeOneItem.isSelected=false;
                }
            }
        }
        if (typeTwoItems.size()>1){
            for (InsteadInfoBean typeTwoItem : typeTwoItems) {
                if (typeTwoItem.isSelected()){
                    typeTwoItem.isSelected=false;
                }
            }
        }
    }

    public void addTag(InsteadInfoBean data) {
        List<InsteadInfoBean> items = getItemsByType(data.type);
        // Inserts just before the last entry, which is expected to be the placeholder. With 14
        // tags plus the placeholder, adding one gives 16 entries; the placeholder is removed,
        // leaving 15 tags, and appendAddPlaceholder then adds nothing since 15 reaches maxCount.
        items.add(items.size() - 1, data);
        if (items.size() >= maxCount) {
            items.remove(items.size() - 1);
        }
    }

    public List<InsteadInfoBean> getTypeTwoItems() {
        return typeTwoItems;
    }

    public List<InsteadInfoBean> getItemsByType(int type) {
        // Only type 1 selects the first list; any other value, not just 2, maps to the second.
        if (type == 1) {
            return typeOneItems;
        }
        return typeTwoItems;
    }

    public List<InsteadInfoBean> getTypeOneItems() {
        return typeOneItems;
    }

    void saveTag(InsteadInfoBean data, ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().saveInsteadInfo(data)
                        .map(result -> {
                            if (result.code == 200) {
                                // The new id from the server is stored on the bean before it is
                                // inserted locally.
                                data.id = result.data;
                                addTag(data);
                                return true;
                            }
                            throw new ApiException(result.code, result.msg);
                        })
                , callback);
    }

    List<InsteadInfoBean> getSelectedItems() {
        List<InsteadInfoBean> selectedItems = new ArrayList<>();
        if (typeOneItems.size() > 1) {
            for (InsteadInfoBean typeOneItem : typeOneItems) {
                // The placeholder is always created selected, so isAddTag keeps it out of the
                // result.
                if (typeOneItem.isSelected() && !typeOneItem.isAddTag) {
                    selectedItems.add(typeOneItem);
                }
            }
        }

        if (typeTwoItems.size() > 1) {
            for (InsteadInfoBean typeTwoItem : typeTwoItems) {
                if (typeTwoItem.isSelected && !typeTwoItem.isAddTag) {
                    selectedItems.add(typeTwoItem);
                }
            }
        }
        return selectedItems;
    }

    boolean containsTag(InsteadInfoBean data) {
        // Relies on InsteadInfoBean equality to detect a duplicate.
        return getItemsByType(data.type).contains(data);
    }

    void loadTags(ApiCallback<Boolean> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getInsteadInfoList()
                        .map(result -> {
                            if (result.code == 200) {
                                distributeTags(result.data);
                                return true;
                            }
                            throw new ApiException(result.code, result.msg);
                        })
                , callback);
    }

    private void distributeTags(List<InsteadInfoBean> data) {
        for (InsteadInfoBean d : data) {
            // Entries whose type is neither 1 nor 2 are dropped, and entries are appended to
            // whatever the lists already hold.
            if (d.type == 1) {
                typeOneItems.add(d);
            } else if (d.type == 2) {
                typeTwoItems.add(d);
            }
        }

        appendAddPlaceholder(typeOneItems, 1);
        appendAddPlaceholder(typeTwoItems, 2);
    }

    public void removeAddPlaceholder(List<InsteadInfoBean> items) {
        int itemIndex = items.size();
        if (itemIndex > 0 && items.get(itemIndex - 1).isAddTag) {
            items.remove(itemIndex - 1);
        }
    }

    void deleteTags(final List<InsteadInfoBean> data, ApiCallback<Boolean> callback) {
        // ids are sent as one comma-separated string
        StringBuilder sb = new StringBuilder();
        for (InsteadInfoBean datum : data) {
            sb.append(datum.id);
            sb.append(",");
        }
        // Drops the trailing comma, so ids 3, 7 and 9 become "3,7,9"; an empty input sends an
        // empty string.
        int index = sb.length();
        if (index > 0) {
            sb.delete(index - 1, index);
        }

        execute(ApiServices.getInstance().getUserSystemApi().cancelItem(sb.toString())
                        .map(result -> {
                            if (result.code == 200) {
                                for (InsteadInfoBean datum : data) {
                                    // Each deleted bean is removed from the first list if present
                                    // there, otherwise from the second.
                                    if (!typeOneItems.remove(datum)) {
                                        typeTwoItems.remove(datum);
                                    }
                                }
                                return true;
                            }
                            throw new ApiException(result.code, result.msg);
                        })

                , callback);
    }

    // Appends the trailing "add" entry unless it is already there or the list is full.
    public void appendAddPlaceholder(List<InsteadInfoBean> items, int type) {
        int itemIndex = items.size();
        if ((itemIndex > 0 && items.get(itemIndex - 1).isAddTag) || itemIndex >= maxCount) {
            return;
        }
        InsteadInfoBean data = new InsteadInfoBean();
        data.networkId = "-1";
        data.type = type;
        data.signContent = "添加";
        data.isAddTag = true;
        data.isSelected = true;
        items.add(data);
    }
}
