/*
 * Sorts integer parcel status codes into groups and maps status codes and sign-type codes to
 * display labels.
 */
package app.util;

/**
 * 包裹状态工具类
 *
 */
public class ParcelStatusUtil {


  /**
   * 已完结的状态
   */
  public static boolean isDeliveredStatus(int deliverStatus) {
    // Six codes count as finished; 60 also satisfies isAbnormalMark.
    return deliverStatus == 10
        || deliverStatus == 20
        || deliverStatus == 30
        || deliverStatus == 60
        || deliverStatus == 50
        || deliverStatus == 39;
  }


  /**
   * 是否出库状态
   */
  public static boolean isOutStockStatus(int deliverStatus) {
    // Code 120 counts as out of stock here, yet getStockStatusText gives it its own label rather
    // than the one shared by 40 and 41.
    return deliverStatus == 40
        || deliverStatus == 41
        || deliverStatus == 120;
  }

  /**
   * 是否是异常标记件
   */
  public static boolean isAbnormalMark(int deliverStatus) {
    return deliverStatus == 60;
  }

  /**
   * 获取出库信息
   */
  public static String getStockStatusText(int deliverStatus) {
    // Codes 40 and 41 share one label, and any code without a case, such as 10 or 30, falls to the
    // default label.
    switch (deliverStatus) {
      //异常标记件
      case 60:
        return "异常标记";
      //异常出库
      case 120:
        return "异常出库";

      case 50:
        return "超时件";

      case 1:
        return "待入仓";
      case 2:
        return "已扫码";
      case 3:
        return "预入仓";
      case 5:
        return "已交接";
      case 4:
        return "已接驳";

      /**
       * 装车接驳
       */
      case 7:
        return "装车接驳";
      case 6:
        return "已退回";

      case 39:
        return "系统代签";
      //已出库
      case 40:
      case 41:
        return "已出库";

      default:
        return "待出库";
    }
  }

  /**
   * 获取签收方式
   */
  public static String getSignTypeText(int sign_type) {
    // Any sign type without a case, such as 1 or 7, gets the default abnormal-sign label.
    switch (sign_type) {
      //正常签字签收
      case 3:
        return "签字签收";
      //拒绝签收
      case 2:
        return "拒绝签收";
      //快速签收
      case 10:
        return "快速签收";
      case 4:
        return "拍照签收";
      case 5:
        return "扫码签收";
      //他人代签
      case 6:
        return "他人代签";
      //优地机器人签收
      case 9:
        return "优地机器人签收";
      case 8:
        return "非顺丰签收";

      default:
        return "异常签收";
    }
  }
}
