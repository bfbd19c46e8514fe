/*
 * Drives the add-label screen by fetching labels through AddLabelModel, splitting and reordering
 * them for display, and pushing the result to the view. A selection with isAddTag set records the
 * markType and opens the add dialog. Saving then posts that markType with the typed text and, on
 * success, fetches the list again. When the fetch fails, the model's fallback list is shown
 * instead.
 */
package com.sf.business.module.home.workbench.specialUserManagement.addLabel;

import app.frame.error.ApiCallback;

import com.sf.api.bean.userSystem.TagInfo;
import com.sf.api.bean.userSystem.UserLabelBean;

import java.util.ArrayList;
import java.util.List;

public class AddLabelPresenterImpl extends AddLabelPresenter {
    private List<UserLabelBean> normalLabels = new ArrayList<>();
    private List<UserLabelBean> specialLabels = new ArrayList<>();
    private List<UserLabelBean> resultLabels = new ArrayList<>();

    @Override
    protected AddLabelModel createModel() {
        return new AddLabelModel();
    }

    /**
     * Rebuilds the shared lists on each call. Items with markType 1 follow the first header, items
     * with markType 2 follow the second, and any other markType is dropped. For example, [A(1),
     * B(2), C(1)] gives [header, A, C, header, B]. The same resultLabels instance is returned
     * every time.
     */
    List<UserLabelBean> filterLabels(List<UserLabelBean> data) {
        normalLabels.clear();
        specialLabels.clear();
        resultLabels.clear();
        for (int i = 0; i < data.size(); i++) {
            UserLabelBean item = data.get(i);
            if (item.getMarkType() == 1) {
                normalLabels.add(item);
            } else if (item.getMarkType() == 2) {
                specialLabels.add(item);
            }
        }

        resultLabels.add(new UserLabelBean(1, 0, "入库拦截标签", 0l, false));
        resultLabels.addAll(normalLabels);
        resultLabels.add(new UserLabelBean(1, 3, "特殊关怀标签", 0l, false));
        resultLabels.addAll(specialLabels);
        return resultLabels;
    }

    @Override
    void loadData() {
        fetchLabels();
    }

    @Override
    public void onSelectionChanged(boolean isAddTag, int markType, List<Integer> selectedMarkType, List<Integer> selectedType, List<String> selectedLabels) {
        //弹出添加标签对话框
        if (isAddTag) {
            getView().showAddDialog();
            // Kept for the later saveLabel call triggered from the dialog; it stays -1 until an
            // add-tag selection arrives.
            this.markType = markType;
        }
    }

    private int markType = -1;

    @Override
    void saveLabel(String content) {
        TagInfo tagInfo = new TagInfo();
        tagInfo.markType = markType;
        tagInfo.remark = content;
        getModel().saveLabel(tagInfo, new ApiCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean data) throws Exception {
                // The model maps every 200 response to true, so this branch covers all successful
                // saves.
                if (data) {
                    getView().showToast("添加成功");
                    fetchLabels();
                }
            }

            @Override
            protected void onFailure(int errorCode, String errorMsg) throws Exception {
                getView().showToast(errorMsg);
            }
        });
    }

    void fetchLabels() {
        getModel().fetchLabels(new ApiCallback<List<UserLabelBean>>() {
            @Override
            protected void onSuccess(List<UserLabelBean> data) throws Exception {
                getView().showLabels(filterLabels(data));
            }

            @Override
            protected void onFailure(int errorCode, String errorMsg) throws Exception {
                getView().showToast(errorMsg);
                //请求失败时使用默认标签
                getView().showLabels(filterLabels(getModel().getLabels()));
            }
        });
    }
}
