/*
 * Request holding an order ID. Its Result is a non-static inner class, so creating one needs an
 * outer instance.
 */
package com.sf.api.bean.sendOrder;

import android.graphics.Bitmap;

public class QueryCommandOrderInfo {
    public String orderId;

    public class Result {
        public String commandType;
        public Bitmap qrCodeBitmap;
        public String wxUrl;
        public String mailno;
    }

}
