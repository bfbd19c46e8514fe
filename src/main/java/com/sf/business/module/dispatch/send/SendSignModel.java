/*
 * Holds the photo list and builds the scan-mode QR code on top of the inherited sign-flow model,
 * which holds the orders. While fewer than maxCount photos exist, the list keeps a trailing entry
 * with an empty filePath as the free slot for the next photo. addImagePath, removeImage and
 * getImageList maintain that slot, and getImageCount leaves it out of the count.
 */
package com.sf.business.module.dispatch.send;

import app.net.ApiServices;
import app.scan.sign.flow.SignFlowModel;
import app.barcode.BarcodeEncoder;
import app.util.ViewUtils;
import app.frame.UserSession;
import app.frame.error.ApiException;
import app.frame.error.ApiCallback;
import app.common.CollectionUtils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.sf.api.bean.userSystem.GetUserInfo;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.business.module.data.UploadImageData;
import com.sf.mylibrary.R;

import java.util.ArrayList;
import java.util.List;

public class SendSignModel extends SignFlowModel {

    private List<UploadImageData> imageList = new ArrayList<>();

    private int maxCount = 6;
    private String photoPath;

    public void addImagePath(String filePath) {
        // Fills the trailing free slot, then adds a new slot only while under the cap: [A, empty]
        // plus B gives [A, B, empty]. At six filled entries no slot is added, and a further call
        // overwrites the last path. It needs a non-empty list, which getImageList ensures.
        imageList.get(imageList.size() - 1).filePath = filePath;
        if (imageList.size() < getMaxCount()){
            imageList.add(new UploadImageData());
        }
    }

    public int getImageCount() {
        if (!CollectionUtils.isCollectionEmpty(imageList)) {
            int size = imageList.size();
            // Example: [A, B, empty] counts 2, and six filled entries count 6.
            if (TextUtils.isEmpty(imageList.get(size - 1).filePath)) {
                return size - 1;
            } else {
                return size;
            }
        }
        return 0;
    }

    public String getPhotoPath(){
        return photoPath;
    }

    public int getMaxCount() {
        return maxCount;
    }

    void fetchQrCode(ApiCallback<Bitmap> callback) {
        execute(ApiServices.getInstance().getUserSystemApi().getUserInfo().map(it -> {
            if (it.code != 200) {
                throw new ApiException(it.code, it.msg);
            }
            Object data = it.data;
            // A missing user or userId is reported under the local code -10001.
            if (data == null || ((GetUserInfo) data).user == null || TextUtils.isEmpty(((GetUserInfo) data).user.userId)) {
                throw new ApiException(-10001, "服务器返回用户ID为空");
            }
            String formatString = "%s/yjywechat/{\"qrcode_type\":\"20\",\"orderId\":\"%s\",\"userId\":\"%s\"}";
            // Only the first order's id goes into the QR payload, together with the base URL and
            // the user id.
            String s = String.format(formatString, UserSession.getBaseUrl(), ((ScanSignUiData) getOrderList().get(0)).orderId, ((GetUserInfo) it.data).user.userId);
            int dimensionPixelSize = ViewUtils.getDimensionPixelSize(R.dimen.dp_350);
            return BarcodeEncoder.encodeQrCode(s, dimensionPixelSize, dimensionPixelSize);
        }), callback);
    }

    public List<UploadImageData> getImageList() {
        if (imageList.size() == 0){
            imageList.add(new UploadImageData());
        }
        return imageList;
    }

    public void removeImage(int position) {
        imageList.remove(position);
        // Restores the free slot when the removal leaves the last entry filled, as after removing
        // from a full list of six; an emptied list gets its slot back from getImageList.
        if (imageList.size() > 0 && !TextUtils.isEmpty(imageList.get(imageList.size() - 1).filePath)) {
            imageList.add(new UploadImageData());
        }
    }
}
