/*
 * Declares the actions AddLabelActivity calls on its presenter: an initial load, adapter selection
 * changes, and saving the text typed into the add dialog.
 */
package com.sf.business.module.home.workbench.specialUserManagement.addLabel;

import com.sf.frame.base.BasePresenter;

import java.util.List;

public abstract class AddLabelPresenter extends BasePresenter<AddLabelView, AddLabelModel> {
    /**
     * 获取标签
     */
    abstract void loadData();
    /*
    选择改变
     */
    abstract public void onSelectionChanged(boolean isAddTag, int markType, List<Integer> selectedMarkType, List<Integer> selectedType, List<String> selectedLabels);

    abstract void saveLabel(String content);
}
