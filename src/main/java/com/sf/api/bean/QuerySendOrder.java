package com.sf.api.bean;

import com.google.gson.annotations.Expose;

import android.text.TextUtils;

import com.sf.api.bean.sendOrder.DispatchOperateRecord;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.frame.base.BaseModel;

import java.util.List;

/**
 * Query filters. The plain fields go into the request, and the selection objects below feed
 * cloneData.
 */
public class QuerySendOrder extends BaseModel {
    public String connectionPersonId;// 待即联人ID
    public String dispatcherId;// 待分拨人ID
    public Integer type;// 0:攬件查询 1：待收件查询 2：已收件查询 3：退回订单查询 4：我收件的 5：我收件的已入库6:重量单查询
    public Integer queryType;//联想查询输入框，查询类型
    public Integer linkQuery;//快递员端-派件单联想查询是否包含寄件，0-不包含，1-包含
    /**
     * Boxed types stay null when unset, and by default Gson leaves null fields out of the JSON.
     */
    public Integer pageNum;
    public Integer pageSize;
    public String inputStoreStartTime;// 入库开始时间，格式为YYYY-MM-DD
    public String inputStoreEndTime;// 入库结束时间，格式为YYYY-MM-DD
    public Integer orderType;// 运单类型：1正常，2要客处理，3超范围自提
    public String smsNoticeStatus;// 短信通知申请状态：0失败 1成功
    public Integer sendOrderState;//  通缉类型（1-已通缉，2-系统通缉，3-要货件，4-证件问题件）
    public String networkId;
    /**
     * cloneData fills this only from the selected network, as a one-element array.
     */
    public String[] smallNetworkIds;// 小网点ids
    public String networkName;
    @Expose(serialize = false, deserialize = false)
    public Integer dateType;// 时间类型 0：入库时间；1：预计入库时间，
    @Expose(serialize = false, deserialize = false)
    public QueryExpressCompanyList company;
    @Expose(serialize = false, deserialize = false)
    public NetworkInfoBean networkInfo;
    @Expose(serialize = false, deserialize = false)
    public ClerkBean clerkInfo;

    public String mailno;// 运单号


    public String expressId;// 物流总部ID
    /**
     * Builds the request copy. It copies the plain filters and turns the selected clerk, company
     * and network into id fields. linkQuery, mailno, networkName and dateType are not copied.
     * connectionPersonId, dispatcherId, expressId and smallNetworkIds are set only from the
     * selections, never from this object's own values.
     */
    public QuerySendOrder cloneData() {
        QuerySendOrder send = new QuerySendOrder();
        send.type = type;
        send.queryType = queryType;
        send.pageSize = pageSize;
        send.orderType = orderType;
        send.pageNum = pageNum;
        send.inputStoreStartTime = inputStoreStartTime;
        send.inputStoreEndTime = inputStoreEndTime;
        send.smsNoticeStatus = smsNoticeStatus;
        send.networkId = networkId;
        send.sendOrderState = sendOrderState;
        // One clerk id fills both person fields. With no clerk selected, both stay null.
        if (clerkInfo != null && !TextUtils.isEmpty(clerkInfo.memberId)) {
            send.connectionPersonId = clerkInfo.memberId;
            send.dispatcherId = clerkInfo.memberId;
        }
        // expressId 0 passes this check, and a negative id leaves expressId null. For example, 7
        // becomes "7".
        if (company != null && company.expressId >= 0) {
            send.expressId = String.valueOf(company.expressId);
        }
        // The selected network replaces the networkId copied above and becomes the only
        // small-network id. For example, "N1" gives networkId "N1" and smallNetworkIds ["N1"].
        if (networkInfo != null && !TextUtils.isEmpty(networkInfo.networkId)) {
            send.networkId = networkInfo.networkId;
            send.smallNetworkIds = new String[]{send.networkId};
        }
        return send;
    }

    /**
     * Non-static inner class, so new needs an enclosing QuerySendOrder. QueryTransferReturnList
     * also uses it as its list element.
     */
    public class Result {
        public Long networkParentId;//    父网点ID
        public String networkAncestors;//    所属网点的祖级列表
        public String deptAncestors;//    虚拟层级
        public Long deptId;//    部门ID
        public String expressId;//	关联集团(0SF@001-顺丰 1YT@002-圆通 7ZT@003-中通 11YD@004-韵达 16ZJS@005-宅急送 153QXKD@006-全峰快递 18JD@007-京东 21POST@008-中国邮政 24DBKD@009-德邦 66SFTAgent@010-中邮服务 0 自营)
        public String networkId;//	网点ID
        public String networkName;//	网点名称
        public String smallNetworkId;//	小网点ID
        public String smallNetworkName;//	小网点名称
        public String mailno;//	运单号
        public String orderId;//	订单号
        public int orderType;//	要客件:1：要客 0：普通
        public int signType;//	签收件订单类型：0自签，1代签，2揽件，3退货，4超范围，5英文签收（110自寄揽件出库单，111自寄揽件入库单，112自寄入库，113自寄出库，114网点入库，115网点出库）
        public String address;//	地址
        public int stayTimeOut;//	是否停留超时 1是 0否
        public String senderConcat;//	发件人联系人
        public String senderPhone;//	发件人联系电话
        public String senderAddress;//	发件人地址
        public String tel;// 寄件人电话号码  传参联系电话未加密 使用
        public String userName;//	寄件人名字  联系人
        public String recipientConcat;//	收件人联系人
        public String recipientPhone;//	收件人联系电话
        public String recipientAddress;//	收件人地址
        public String contact;//	收件人联系人
        public String orderAttribution;//	订单归属（1本网点 2上级单 3分拨退回）
        public int sendOrderState;//	二级状态：0正常1修改2通缉 3二联单
        public String connectionPersonId;//	待即联人ID
        public String connectionPersonName;//	待即联人姓名
        /**
         * dispatcherId is a Long here but a String on the query side and in cloneData.
         */
        public Long dispatcherId;//	收件员ID
        public String nickName;//	收件员名字
        public String dispatcherName;//	待分拨人名字
        public Long recipientId;//	要客件联系ID
        public String recipientName;//	要客件联系名字
        public String wphFlag;//	代收货款标识：1-代收，0-非代收
        public String wphReturnFlag;//	原单返货标识：1-返货，0-非原单返货
        public String wpProductCode;//	微派产品编码：sfwpcod,sfwpcodreturnmulti
        public int alreadyStore; //最近一次的收件状态 用于展示,如果是收是不展示，其他状态都展示
        public String storageDays; //停留天数
        public String handoverNetworkId; //交接网点id
        public String handoverNetworkName; //交接网点名字
        public String enableSubMailno; //是否是转单0:主运单，1子运单'
        public String handoverTime; //'交接时间'
        public String stayWhyTime;
        public String stayWhyCode;
        /**
         * A non-null wantedInfo does not by itself mean wanted; check isWanted().
         */
        public WantedCodeState wantedInfo;// 通缉件 信息
        public String remark;  //备注 标签
        public int type;// 0攬件、1待收件、2已收件、3退回',
        public List<DispatchOperateRecord> esSoEventLogDTOlist;//操作状态记录
        public int payStatus;// 支付状态  1已支付  0未支付
        public String payMethod;// 支付方式  0在线支付，1到付
        public int enableReceiverPay;// 是否能由收货人支付费用  1代表可以，0代表不可以
        /**
         * cod and price are doubles and read 0.0 when absent.
         */
        public double cod;// 代收金额
        public double price;// 投保金额
        public String signUrl;
        public String signsUrl;
        public String inputStoreStartTime;// 入库时间
        public String outStockTime;// 更新时间
        public String takeCode;// 取件码
        public String productName;// 产品名称
        public String enableSignBack;//是否返单 1是0否
        public String encTel;//收件人电话
        public String expressName;//快递
        public String warehouseTime;//预计入库
        public int phoneNoticeStatus;//取件码通知  1为通知
        public int smsNoticeStatus;//短信通知状态
        public String connectionTime;//待即联时间
        public String createTime;//创建时间
        public String billNo; //当mailtype=2，这个参数表示总单号
        public String upShelfTime;//上架时间
        public String shelfName;//上架名称
        public String shelfId;//上架id
        public String warehouseTimeStr;//到平台入库时间
        public String expressCode; //快递编码
        public String expressIcon;//快递图标
        public String businessType;//业务类型
        public String logisticsName;//网点问题件原因
        public String passwordExpress;//运单后四位
        public String commandPass;//指令验证 为空则不需要验证
        public String recipientTime;//到件时间 当状态为到派件，派件中时需要带入
        public String returnTime;//退回件到自动代管理时间
        public int orderNetworkType;//当前网点类型  0自营网点 1加盟网点
    }
}
