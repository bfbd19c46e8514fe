/*
 * Holds the outcome of one NV21 frame recognition from processStream: an error code, a message,
 * and the receiver text carried as a TextWithPos with its score. Code 0 means success;
 * processStream uses 100 to 103 for failures.
 */
package cn.gardafen.ocr;

public class ExpressResultWithPos {

  public int code; // 错误码
  public String errMsg; // 错误信息
  public TextWithPos receiverNumber; // 收件人信息

  public void setReceiverNumber(TextWithPos number) {
    this.receiverNumber = number;
  }

  public int getCode() {
    return code;
  }

  public String getErrMsg() {
    return errMsg;
  }

  public TextWithPos getReceiverNumber() {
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

  /**
   * Empty body; isSuccessful reads only code.
   */
  public void setSuccessful(boolean successful) {
  }

}
