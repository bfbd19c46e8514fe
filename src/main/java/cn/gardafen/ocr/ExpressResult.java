/*
 * Holds the outcome of one Bitmap recognition from processImage: an error code and message,
 * receiver and express number strings, a type and a two-slot timing array. Code 0 means success,
 * and isSuccessful is derived from the code alone.
 */
package cn.gardafen.ocr;

public class ExpressResult {

    public int code; // 错误码
    public String errMsg; // 错误信息

    public String receiverNumber; // 收件人信息
    public String expressNumber; // 快递单号

    /**
     * processImage never sets this, so it stays 0 unless a caller sets it.
     */
    public int expressType;

    /**
     * processImage writes the prediction time in milliseconds to index 1; index 0 stays 0.
     */
    public long[] times = new long[2];

    public void setExpressNumber(String number) {
        this.expressNumber = number;
    }

    public void setReceiverNumber(String number) {
        this.receiverNumber = number;
    }

    public int getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public int getExpressType() {
        return expressType;
    }

    public String getReceiverNumber() {
        return receiverNumber;
    }

    public boolean isSuccessful() {
        return this.code == 0;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setExpressType(int expressType) {
        this.expressType = expressType;
    }

    /**
     * Empty body: success is read from code alone, so call setCode instead.
     */
    public void setSuccessful(boolean successful) {
    }

}
