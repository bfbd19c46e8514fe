package com.sf.api.bean;

import com.sf.frame.base.BaseModel;

public class SaveOrderInfo extends BaseModel {
    public String mailno;//物流单号(如为精细化单号（带":"）则填写完整单号)
    public int expressId;//关联集团Id(收派员所在集团ID)
    public String expressName;//关联集团名字
    public String shelfName;//架子名称
    public String takeCode;//取件码(如那么自动生成)
    public String concat;//网点收件人
    public String phone;//联系电话
    public String address;//网点地址
    /**
     * Defaults preset source 3, deviceType "android" and equipmentType 2, so callers set only the
     * order fields.
     */
    public int sendOrderSource = 3;//	来源：1 表示卓越，2表示奥维，3表示微派到派核心系统单号 4uu接单 5三桶单号
    public String deviceType = "android";
    public int equipmentType = 2;//  来源设备：安卓（2） ios(6) 电脑(3)
    /**
     * Non-static inner class. automaticPrinting is an int here but a String inside printDTO.
     */
    public class Result{
        public String orderId;//	单号
        public String remark;//	面单维护标识
        public int count;//	扫单数量重复标识
        public double custodianFee;//	暂存费：如果费用为0不显示
        public int automaticPrinting;//	是否自动打印 1=是
        public GetLabelPrint printDTO;//打印数据
        public String batchNo;
    }
}
