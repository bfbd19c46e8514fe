/*
 * Coordinates the add-user screen with AddUserModel. Labels are fetched, split by markType into
 * two headed groups and sent to the view, and the model's fallback list is shown when the fetch
 * fails. Adapter selection events either open the add-label dialog, remembering its markType, or
 * replace the stored selection lists that saveUser later turns into special tags. A saved label
 * triggers a new fetch, and a saved user reports back through onAddFinished.
 */
package com.sf.business.module.home.workbench.specialUserManagement.addUser;

import app.frame.error.ApiCallback;

import android.text.TextUtils;

import com.sf.api.bean.userSystem.SysUserSpecialInfo;
import com.sf.api.bean.userSystem.TagInfo;
import com.sf.api.bean.userSystem.UserLabelBean;

import java.util.ArrayList;
import java.util.List;

public class AddUserPresenterImpl extends AddUserPresenter {
    private List<UserLabelBean> normalLabels = new ArrayList<>();
    private List<UserLabelBean> specialLabels = new ArrayList<>();
    private List<UserLabelBean> resultLabels = new ArrayList<>();

    @Override
    protected AddUserModel createModel() {
        return new AddUserModel();
    }

    /**
     * Uses the same grouping as the add-label screen: markType 1 items go after the first header,
     * markType 2 items after the second, and others are discarded. For example, [A(2), B(1)]
     * becomes [header, B, header, A]. The shared resultLabels list is cleared and returned on each
     * call.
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
            this.markType = markType;
        } else {
            // Stores the given list references without copying. saveUser reads them by index, so
            // the three must have equal length and matching order.
            this.selectedMarkTypes = selectedMarkType;
            this.selectedTypes = selectedType;
            this.selectedTagNames = selectedLabels;
        }
    }

    private List<Integer> selectedMarkTypes = new ArrayList<>();
    private List<Integer> selectedTypes = new ArrayList<>();
    private List<String> selectedTagNames = new ArrayList<>();

    @Override
    public void saveUser(String phone, String name, String remark, boolean isFinish) {
        // Phone and name are required; remark may be empty.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(name)) {
            SysUserSpecialInfo userInfo = new SysUserSpecialInfo();
            userInfo.setName(name);
            userInfo.setPhoneNum(phone);
            userInfo.setRemark(remark);
            List<SysUserSpecialInfo.SpecialTag> specialTags = new ArrayList<>();
            // Each selected index i becomes one tag built from the i-th entries of the three
            // lists. With no selection the loop does not run and setSpecialTags is never called.
            for (int i = 0; i < selectedMarkTypes.size(); i++) {
                SysUserSpecialInfo.SpecialTag specialTag = new SysUserSpecialInfo.SpecialTag();
                specialTag.setMarkType(selectedMarkTypes.get(i));
                specialTag.setTagName(selectedTagNames.get(i));
                specialTag.setSelectFlag(true);
                specialTag.setType(selectedTypes.get(i));
                specialTags.add(specialTag);
                userInfo.setSpecialTags(specialTags);
            }
            getModel().addUser(userInfo, new ApiCallback<Boolean>() {
                @Override
                protected void onSuccess(Boolean data) throws Exception {
                    if (data) {
                        getView().showToast("添加成功");
                        getView().onAddFinished(isFinish);
                    }
                }

                @Override
                protected void onFailure(int errorCode, String errorMsg) throws Exception {
                    getView().showToast(errorMsg);
                }
            });
        } else {
            getView().showToast("电话号码和姓名不能为空");
        }

    }

    /**
     * Holds the markType from the last add-tag selection. It is -1 until one arrives, and that
     * value is sent if saveLabel runs first.
     */
    private int markType = -1;

    @Override
    void saveLabel(String content) {
        TagInfo tagInfo = new TagInfo();
        tagInfo.markType = markType;
        tagInfo.remark = content;
        getModel().saveLabel(tagInfo, new ApiCallback<Boolean>() {
            @Override
            protected void onSuccess(Boolean data) throws Exception {
                if (data) {
                    getView().showToast("添加成功");
                    // Reloads so the new label appears in the list.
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

            // Unlike the add-label screen, no error message is shown here; only the fallback
            // labels are.
            @Override
            protected void onFailure(int errorCode, String errorMsg) throws Exception {
                //请求失败时使用默认标签
                getView().showLabels(filterLabels(getModel().getLabels()));
            }
        });
    }
}
