/*
 * Holds the order list and base-photo file name taken from the launching intent, and applies
 * selection and removal to that list in place. The presenter hands the same list object to the
 * activity's adapter, so every change here shows after a refresh. getCheckedList and
 * applySelectAll read scanSignList without a null check, so parseIntent must run before them.
 */
package com.sf.business.module.sign.list;

import app.scan.sign.flow.SignFlowModel;
import app.util.ViewUtils;
import app.common.CollectionUtils;

import android.content.Intent;
import android.text.TextUtils;

import com.sf.business.module.data.ScanSignUiData;
import com.sf.mylibrary.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class SignListModel extends SignFlowModel {
    private List<ScanSignUiData> scanSignList;
    private String imgFileName;

    List<ScanSignUiData> getCheckedList() {
        List<ScanSignUiData> checkedList = new ArrayList<>();
        for (ScanSignUiData scanSignUiData : scanSignList) {
            if (scanSignUiData.isChecked) {
                checkedList.add(scanSignUiData);
            }
        }
        return checkedList;
    }

    public String getImgFileName() {
        // A null or empty name both come back as an empty string, so callers never get null.
        return TextUtils.isEmpty(imgFileName) ? "" : imgFileName;
    }

    public List<ScanSignUiData> getScanSignList() {
        return scanSignList;
    }

    void parseIntent(Intent intent) {
        // The cast is unchecked. The list is whatever object was stored under the "list" extra,
        // and it is later edited in place.
        scanSignList = (List<ScanSignUiData>) intent.getSerializableExtra("list");
        imgFileName = intent.getStringExtra("imgFileName");
    }


    /**
     * Returns "OK" or a warning text. Selecting all checks only orders that are not
     * pay-on-delivery. Pay-on-delivery orders keep their current state and have their waybills
     * collected, each as "[waybill]" plus a newline. For example, with A pay-on-delivery and B
     * not, B becomes checked and the text lists "[A]". Clearing unchecks every order with no
     * exception.
     */
    String applySelectAll(boolean isChecked) {
        if (isChecked) {
            StringBuilder codSb = new StringBuilder();

            for (ScanSignUiData order : scanSignList) {
                if (order.isPayOnDelivery) {
                    codSb.append("[").append(order.waybill).append("]");
                    codSb.append("\n");
                } else {
                    order.isChecked = true;
                }
            }
            // The warning is returned after the other orders have already been checked in the loop
            // above, so the caller still has to redraw the list.
            if (codSb.length() > 0) {
                return "运单号\n" + codSb.toString() + ViewUtils.wrapFontColor("存在到付或代收货款金额，请选择单独支付签收", R.color.auto_warning_text);
            }
        } else {
            // 全不选
            for (ScanSignUiData order : scanSignList) {
                order.isChecked = false;
            }
        }
        return "OK";
    }

    /**
     * Removes each order whose orderId appears in orderIds. An empty list or a null or empty array
     * leaves everything unchanged. Removing through the iterator lets the list shrink while it is
     * being walked.
     */
    void removeSignedOrders(String[] orderIds) {
        if (CollectionUtils.isCollectionEmpty(scanSignList) || orderIds == null || orderIds.length <= 0)
            return;
        List<String> signedIds = Arrays.asList(orderIds);
        Iterator<ScanSignUiData> iterator = scanSignList.iterator();
        while (iterator.hasNext()) {
            ScanSignUiData uiData = iterator.next();
            if (signedIds.contains(uiData.orderId)) {
                iterator.remove();
            }
        }
    }

    public void setImgFileName(String imgFileName) {
        this.imgFileName = imgFileName;
    }
}
