/*
 * Drives the replace-sign screen between a selection mode and an edit mode for deleting tags.
 * initData reads the launch intent and triggers loadTags, whose success pushes both model lists to
 * the view. Afterwards every button click arrives in handleAction as a label and becomes entering
 * or leaving edit mode, a delete confirmation, or the sign submission. In selection mode at most
 * one tag per type is selected, tracked in selectedTypeOne and selectedTypeTwo, and confirm is
 * enabled only when both are set; deletion goes through an alert typed "删除" that returns through
 * onCustomAction to deleteTags.
 */
package com.sf.business.module.dispatch.send.replaceSign;

import app.common.CollectionUtils;
import app.frame.error.ApiCallback;

import android.content.Intent;

import com.sf.api.bean.userSystem.InsteadInfoBean;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.data.UploadImageData;

import java.util.ArrayList;
import java.util.List;

public class ReplaceSignPresenterImpl extends ReplaceSignPresenter {
    /**
     * Mirror the isSelected flag of the one chosen tag in each list; setEditMode and
     * toggleSelection keep both in step.
     */
    private InsteadInfoBean selectedTypeOne,selectedTypeTwo;
    private boolean editing;
    private List<UploadImageData> uploadImages;
    private boolean evaluate;

    @Override
    protected ReplaceSignModel createModel() {
        return new ReplaceSignModel();
    }

    private void loadData() {
        getView().showTipDialog("加载数据...");
        getModel().loadTags(new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().dismissTipDialog();
                getView().showWaitDialog(msg);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                refreshLists(true);
            }
        });
    }

    @Override
    protected void onActionSuccess(String type, Object result) {
        super.onActionSuccess(type, result);

        // After the "出库" action succeeds, the screen closes, first showing the evaluation QR code
        // when the intent asked for evaluation.
        if ("出库".equals(type)) {
            if (evaluate) {
                showEvaluateQrCode((String[]) result, view -> getView().onFinish());
            } else {
                getView().onFinish();
            }
        }
    }

    @Override
    public void onCustomAction(String type, Object result) {
        super.onCustomAction(type,result);
        if ("删除".equals(type)) {
            // The result is the item list handed to showAlertDialog by confirmDeleteSelected or
            // onItemClick.
            deleteTags((List<InsteadInfoBean>) result);
        } else if ("评价".equals(type)) {
            getView().onFinish();
        }
    }

    private void confirmDeleteSelected() {
        List<InsteadInfoBean> items = getModel().getSelectedItems();
        if (CollectionUtils.isCollectionEmpty(items)) {
            getView().showToast("请先选择标签");
        } else {
            getView().showAlertDialog("确认删除", "确认删除您当前选中的选项吗？"
                    , "确认", "删除", items);
        }
    }

    @Override
    void addTag(InsteadInfoBean data) {
        if (getModel().containsTag(data)) {
            getView().showToast("不可重复添加相同内容");
        } else {
            getView().showTipDialog("加载数据...");
            getModel().saveTag(data, new ApiCallback<Boolean>(data) {
                @Override
                protected void onFailure(int code, String msg) throws Exception {
                    getView().dismissTipDialog();
                    getView().showToast(msg);
                }

                @Override
                protected void onSuccess(Boolean res) throws Exception {
                    getView().dismissTipDialog();
                    getView().dismissTagDialog();

                    // This is the bean passed to the callback's constructor. If it arrives
                    // selected, the flag is cleared and toggleSelection selects it again, so the
                    // single-selection fields and the confirm button stay consistent.
                    InsteadInfoBean tagData = (InsteadInfoBean) getData();
                    if (tagData.isSelected) {
                        tagData.isSelected = false;
                        toggleSelection(tagData);
                    }
                    refreshLists(true);

                }
            });
        }
    }

    private void submit() {
        if (selectedTypeOne == null
                || selectedTypeTwo == null) {
            getView().showToast("请选择签收人和签收地址");
        } else {
            signWithInstead(getModel().extractOrderIds(getModel().getOrderList()), selectedTypeOne, selectedTypeTwo, uploadImages, null);
        }

    }

    private void toggleSelection(InsteadInfoBean data) {
        if (editing) {
            // In edit mode any selected tag can be unselected, but only tags allowing deletion can
            // be selected.
            if (data.isSelected || data.isEnableDelete()) {
                data.isSelected = !data.isSelected;
            } else {
                getView().showToast("此标签为默认项，不可删除");
            }
        } else {
            // Selecting a tag unselects the previous one of its type; any type other than 1 counts
            // as type 2.
            if (!data.isSelected) {
                data.isSelected = true;
                if (data.type == 1) {
                    if (selectedTypeOne != null) {
                        selectedTypeOne.isSelected = false;
                    }
                    selectedTypeOne = data;
                } else {
                    if (selectedTypeTwo != null) {
                        selectedTypeTwo.isSelected = false;
                    }
                    selectedTypeTwo = data;
                }
            } else {
                data.isSelected = false;
                if (data.type == 1) {
                    selectedTypeOne = null;
                } else {
                    selectedTypeTwo = null;
                }
            }

            // Confirm stays disabled until both a type 1 and a type 2 tag are chosen.
            if (selectedTypeOne == null || selectedTypeTwo == null) {
                getView().setConfirmButton(false, false, "确认");
            } else {
                getView().setConfirmButton(false, true, "确认");
            }
        }
    }

    @Override
    void onItemClick(int type, InsteadInfoBean data) {
        if (type == 1) {
            // The placeholder opens the add dialog with its own list type; other tags toggle, and
            // the lists are redrawn without touching placeholders.
            if (data.isAddTag) {
                getView().showTagDialog(data.type);
            } else {
                toggleSelection(data);
                refreshLists(false);
            }
        } else if (type == 2) {
            List<InsteadInfoBean> items = new ArrayList<>(1);
            items.add(data);
            getView().showAlertDialog("确认删除", "确认删除您当前选中的选项吗？"
                    , "确认", "删除", items);
        }
    }

    private void deleteTags(List<InsteadInfoBean> result) {
        getView().showTipDialog("加载数据...");
        getModel().deleteTags(result, new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().showWaitDialog(msg);
                getView().dismissTipDialog();
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                getView().dismissTipDialog();
                // With false, a list left without its placeholder stays without it until the next
                // refresh with true.
                refreshLists(false);
            }
        });
    }

    private void setEditMode(boolean enabled) {
        editing = enabled;

        // Any selection is discarded both on entering and on leaving edit mode, so selection and
        // deletion marks never carry across.
        if (selectedTypeOne!=null){
            selectedTypeOne.isSelected=false;
            selectedTypeOne=null;
        }

        if (selectedTypeTwo!=null){
            selectedTypeTwo.isSelected=false;
            selectedTypeTwo=null;
        }

        getModel().clearSelection();

        // The new labels reroute the next clicks: "完成" and "删除" in edit mode, "编辑" and "确认" when
        // leaving it, with confirm disabled until two tags are chosen again.
        if (enabled) {
            getModel().removeAddPlaceholder(getModel().getTypeOneItems());
            getModel().removeAddPlaceholder(getModel().getTypeTwoItems());
            getView().setEditButton(true, "完成");
            getView().setConfirmButton(true, true, "删除");
            getView().setAdapterEditable(true);
        } else {
            getModel().appendAddPlaceholder(getModel().getTypeOneItems(), 1);
            getModel().appendAddPlaceholder(getModel().getTypeTwoItems(), 2);
            getView().setAdapterEditable(false);
            getView().setEditButton(true, "编辑");
            getView().setConfirmButton(false, false, "确认");
        }
    }

    @Override
    void initData(Intent intent) {
        // Images and orders come from the extras intoData2 and intoData; isEvaluate defaults to
        // false.
        uploadImages= (List<UploadImageData>) intent.getSerializableExtra("intoData2");
        List<ScanSignUiData> orders=(List<ScanSignUiData>)intent.getSerializableExtra("intoData");
        evaluate=intent.getBooleanExtra("isEvaluate",false);
        getModel().addOrders(orders);
        loadData();
    }

    @Override
    void handleAction(String actionText) {
        // An unrecognised label leaves action at -1, and the click does nothing.
        int action = -1;
        switch (actionText) {
            case "编辑":
                action = 0;
                break;
            case "完成":
                action = 1;
                break;
            case "删除":
                action = 2;
                break;
            case "确认":
                action = 3;
                break;
        }

        switch (action) {
            case 0:
                setEditMode(true);
                break;
            case 1:
                setEditMode(false);
                break;
            case 2:
                confirmDeleteSelected();
                break;
            case 3:
                submit();
                break;
        }
    }

    private void refreshLists(boolean addPlaceholders) {
        // addPlaceholders is true after a load or add, which re-adds any missing placeholders.
        if (addPlaceholders) {
            getModel().appendAddPlaceholder(getModel().getTypeOneItems(), 1);
            getModel().appendAddPlaceholder(getModel().getTypeTwoItems(), 2);
        }
        // The view receives the same list objects every time, so after the first call it only
        // notifies its adapters.
        getView().showTypeOneList(getModel().getTypeOneItems());
        getView().showTypeTwoList(getModel().getTypeTwoItems());
    }
}
