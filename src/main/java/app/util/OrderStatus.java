package app.util;

/**
 * 订单状态工具类
 */
public class OrderStatus {

    /**
     * 获取订单状态文本描述
     *
     * @param status 订单
     * @return 描述文本
     */
    public static String getStatusText(int status) {
        String statusText;

        switch (status) {
            case 10:
                //待揽收
                statusText = "待揽收";
                break;

            case 20:
                //已揽收
                statusText = "已揽收";
                break;

            case 100:
            case 120:
                //已取消
                statusText = "已取消";
                break;

            case 30:
                //已寄出
                statusText = "已寄出";
                break;

            default:
                statusText = "";
                break;
        }

        return statusText;
    }

    /**
     * 是否是完成状态
     * @param status 订单状态
     * @return true is completed
     */
    public static boolean isCompleted(int status) {
        return status == 20||status==30;
    }
}
