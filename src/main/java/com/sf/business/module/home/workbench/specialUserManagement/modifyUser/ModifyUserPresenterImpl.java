/*
 * Loads the tag list and the user's saved tags, groups them for display, tracks the selection and
 * sends the edited user to the server. Tag lists load in two steps: loadLabels fetches all labels,
 * then loadUserLabels marks the user's current tags, and either failure still shows the model's
 * list. The three selected lists are parallel: index i of each describes one tag, and saveUser
 * relies on that.
 */
package com.sf.business.module.home.workbench.specialUserManagement.modifyUser;

import app.frame.error.ApiCallback;
import app.common.CollectionUtils;
import app.common.LogUtils;

import android.content.Intent;
import android.text.TextUtils;

import com.sf.api.bean.userSystem.SysUserSpecialInfo;
import com.sf.api.bean.userSystem.TagInfo;
import com.sf.api.bean.userSystem.UserLabelBean;

import java.util.ArrayList;
import java.util.List;

public class ModifyUserPresenterImpl extends ModifyUserPresenter {
    /**
     * Holding lists that buildDisplayList clears and refills on each call.
     */
    private List<UserLabelBean> entryTags = new ArrayList<>();
    private List<UserLabelBean> relationTags = new ArrayList<>();
    /**
     * The same list instance is returned every time, so the adapter holds a list that the next
     * build will refill.
     */
    private List<UserLabelBean> displayTags = new ArrayList<>();
    private String phoneNumber;
    private String name;
    private String remarks;
    /**
     * Stays -1 until the add button has been pressed, so addTag sends -1 if it is called before
     * that.
     */
    private int markType = -1;//用户添加标签时选择的标签类型
    private List<Integer> selectedMarkTypes = new ArrayList<>();//选中的标签类型
    private List<Integer> selectedTypes = new ArrayList<>();//选中的标签分类
    private List<String> selectedTagNames = new ArrayList<>();//选中的标签名称

    /**
     * 加载用户个性化标签
     */
    private void loadUserLabels(String phoneNumber) {
        // Runs only after the full label list has loaded, so the user's tags can be matched
        // against it.
        getModel().queryUser(phoneNumber, new ApiCallback<SysUserSpecialInfo>() {

            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().showLabels(buildDisplayList(getModel().getLabels()));
            }

            @Override
            protected void onSuccess(SysUserSpecialInfo userSpecialInfo) throws Exception {
                if (!CollectionUtils.isCollectionEmpty(userSpecialInfo.getSpecialTags())) {
                    List<SysUserSpecialInfo.SpecialTag> tags = userSpecialInfo.getSpecialTags();
                    for (int i = 0; i < tags.size(); i++) {
                        for (int j = 0; j < getModel().getLabels().size(); j++) {
                            // A saved tag matches a label when its name equals the label's remark
                            // and both mark types are equal; the first match is flagged and the
                            // search moves on to the next saved tag.
                            if (tags.get(i).getTagName().equals(getModel().getLabels().get(j).getRemark()) && tags.get(i).getMarkType().equals(getModel().getLabels().get(j).getMarkType())) {
                                getModel().getLabels().get(j).setSelectFlag(true);
                                break;
                            }
                        }
                    }
                }
                getView().showLabels(buildDisplayList(getModel().getLabels()));
            }
        });
    }

    void loadLabels() {
        getModel().queryLabels(new ApiCallback<List<UserLabelBean>>() {

            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().showLabels(buildDisplayList(getModel().getLabels()));
            }

            @Override
            protected void onSuccess(List<UserLabelBean> userLabelBeans) throws Exception {
                // Uses the phoneNumber field, which initData sets from the Intent.
                loadUserLabels(phoneNumber);
            }
        });
    }

    @Override
    protected ModifyUserModel createModel() {
        return new ModifyUserModel();
    }

    /**
     * 按标签类型分组，并在每组前插入标题项
     */
    List<UserLabelBean> buildDisplayList(List<UserLabelBean> datas) {
        entryTags.clear();
        relationTags.clear();
        displayTags.clear();
        // A markType of 1 goes to the entry group and 2 to the care group; any other value is left
        // out of the display list.
        for (int i = 0; i < datas.size(); i++) {
            UserLabelBean tagInfo = datas.get(i);
            if (tagInfo.getMarkType() == 1) {
                entryTags.add(tagInfo);
            } else if (tagInfo.getMarkType() == 2) {
                relationTags.add(tagInfo);
            }
        }

        // Header rows are built with a zero id and are never selected. For example, labels A(1),
        // B(2), C(1) become: entry header, A, C, care header, B.
        displayTags.add(new UserLabelBean(1, 0, "入库拦截标签", 0L,
                false));
        displayTags.addAll(entryTags);
        displayTags.add(new UserLabelBean(1, 3, "特殊关怀标签", 0L, false));
        displayTags.addAll(relationTags);
        return displayTags;
    }

    @Override
    void initData(Intent data) {
        // The request is made before the extras are read, and the phoneNumber field is used only
        // later, in the callback.
        loadLabels();
        phoneNumber = data.getStringExtra("phoneNumber");
        name = data.getStringExtra("name");
        remarks = data.getStringExtra("remarks");
        getView().showUserInfo(phoneNumber, name, remarks);
    }

    @Override
    public void onLabelsChanged(boolean addButtonClicked, int markType, List<Integer> selectedMarkTypes, List<Integer> selectedTypes, List<String> selectedTagNames) {
        if (addButtonClicked) {
            getView().showAddLabelDialog();
            // Remembered so that a later addTag call creates the new tag under the group whose add
            // button was pressed.
            this.markType = markType;
        } else {
            // Stored by reference, so saveUser uses the lists exactly as the adapter passed them.
            this.selectedMarkTypes = selectedMarkTypes;
            this.selectedTypes = selectedTypes;
            this.selectedTagNames = selectedTagNames;
        }
    }

    @Override
    void saveUser(String phoneNumber, String name, String remarks) {

        // With no selection event yet, the selection is rebuilt from the labels flagged while
        // loading, unless nothing was changed at all.
        if (CollectionUtils.isCollectionEmpty(selectedMarkTypes)) {
            // Blocks the save only when the name and remarks were both non-empty at load time and
            // both are unchanged.
            if (!TextUtils.isEmpty(this.name) && this.name.equals(name) && !TextUtils.isEmpty(this.remarks) && this.remarks.equals(remarks)) {
                getView().showToast("选中状态没有改变，请重新选择");
                return;
            }
            List<UserLabelBean> userLabelBeans = getModel().getLabels();
            for (int i = 0; i < userLabelBeans.size(); i++) {
                if (userLabelBeans.get(i).isSelectFlag()) {
                    LogUtils.error(userLabelBeans.get(i).getRemark());
                    // The three lists are filled together, so they stay the same length for the
                    // loop below.
                    selectedMarkTypes.add(userLabelBeans.get(i).getMarkType());
                    selectedTagNames.add(userLabelBeans.get(i).getRemark());
                    selectedTypes.add(userLabelBeans.get(i).getType());
                }
            }
        }
        SysUserSpecialInfo userInfo = new SysUserSpecialInfo();
        userInfo.setName(name);
        userInfo.setPhoneNum(phoneNumber);
        userInfo.setRemark(remarks);
        List<SysUserSpecialInfo.SpecialTag> specialTags = new ArrayList<>();
        // Assumes the three lists have equal size; a shorter name or type list would throw on
        // get(i).
        for (int i = 0; i < selectedMarkTypes.size(); i++) {
            SysUserSpecialInfo.SpecialTag specialTag = new SysUserSpecialInfo.SpecialTag();
            specialTag.setMarkType(selectedMarkTypes.get(i));
            specialTag.setTagName(selectedTagNames.get(i));
            specialTag.setSelectFlag(true);
            specialTag.setType(selectedTypes.get(i));
            specialTags.add(specialTag);
        }
        userInfo.setSpecialTags(specialTags);

        getModel().updateUser(userInfo, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().showToast(message);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) throws Exception {
                // The screen closes only on true. A false result leaves it open with no message.
                if (aBoolean) {
                    getView().showToast("修改成功");
                    // Hands back the same object that was sent, so the caller sees exactly the
                    // saved values.
                    getView().returnResult(userInfo);
                }
            }
        });
    }

    @Override
    void addTag(String tag) {
        TagInfo tagInfo = new TagInfo();
        tagInfo.markType = markType;
        tagInfo.remark = tag;
        getModel().addTag(tagInfo, new ApiCallback<Boolean>() {

            @Override
            protected void onFailure(int code, String message) throws Exception {
                getView().showToast(message);
            }

            @Override
            protected void onSuccess(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    getView().showToast("添加成功");
                    // Reloads the full label list and then the user's tags, so the new tag appears
                    // and earlier selections are flagged again.
                    loadLabels();
                }
            }
        });
    }
}
