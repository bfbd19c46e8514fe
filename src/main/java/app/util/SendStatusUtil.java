/*
 * Maps an integer send status to its display label.
 */
package app.util;

/**
 * 发送状态
 * -1:发送失败 0:未发送 1:发送成功 2:发送失败 3:发送中
 *
 */
public class SendStatusUtil {

  public static String getSendStatusText(int sendStatus) {
    String sendStatusText;
    switch (sendStatus) {

      case 1:
        sendStatusText = "发送成功";
        break;
      case 2:
      // Both 2 and -1 mean failure, and 0 shares the default case, so unknown codes show as not
      // sent.
      case -1:
        sendStatusText = "发送失败";
        break;
      case 3:
        sendStatusText = "发送中";
        break;
      case 0:
      default:
        sendStatusText = "未发送";
        break;
    }
    return sendStatusText;
  }


}
