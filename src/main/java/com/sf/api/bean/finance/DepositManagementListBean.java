/*
 * Holds one list reply: a numeric code, a message, a total count and a list of DataDTO rows, each
 * row a flat record of identifiers, amounts, names and time strings. Every member is a plain field
 * with a getter and setter pair. None of the methods checks, converts or derives a value, so what
 * a caller or mapping tool sets is exactly what later reads return. Nothing ties total to the size
 * of data; the two are set independently. Two nested classes have no fields, so their instances
 * carry no values.
 */
package com.sf.api.bean.finance;

import java.util.List;

public class DepositManagementListBean {

    /**
     * Starts at 0 like every int field here, so a reply that never sets it cannot be told apart
     * from one that sets 0.
     */
    private int code;
    /**
     * Null until setData is called; the getter hands back the same list object, so adding or
     * removing rows through it changes this bean's rows too.
     */
    private List<DataDTO> data;
    private String msg;
    /**
     * Separate from data: setting total to 50 while data holds 10 rows is accepted, since no
     * method compares the two.
     */
    private int total;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the reference as passed, null included, with no copy, so later changes to the
     * caller's list show through getData.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One row of data. Its fields are independent; no method here keeps beforeMoney, money and
     * afterMoney consistent or checks any id against another.
     */
    public static class DataDTO {
        private int id;
        private int logType;
        private int accountBalanceId;
        private int orderType;
        private String orderNo;
        private String mailNo;
        private String monthCard;
        private String phone;
        private int status;
        private int createByUserId;
        private int updateByUserId;
        private String createBy;
        /**
         * Amounts such as beforeMoney are doubles, so binary rounding applies: 0.1 + 0.2 gives
         * 0.30000000000000004 rather than 0.3 when callers add them.
         */
        private double beforeMoney;
        private double afterMoney;
        private String createTime;
        private String remark;
        /**
         * Refers to a nested class with no fields, so even a non-null value holds no data.
         */
        private CellStyleMapDTO cellStyleMap;
        private String searchValue;
        private int count;
        /**
         * The wildcard lets setDeptIds take a list of any element type, while reads through
         * getDeptIds give elements only as Object.
         */
        private List<?> deptIds;
        /**
         * Like cellStyleMap, typed by an empty nested class, so it carries no values.
         */
        private ParamsDTO params;
        /**
         * Unlike beforeMoney and money, accountMoney is an int and holds no fraction: 12.5 cast to
         * int becomes 12.
         */
        private int accountMoney;
        private String accountName;
        private int accountTypeId;
        private int accountBalanceType;
        private String beginTime;
        private String endTime;
        private double money;
        /**
         * moneySum and givingMoney are also int, so sums with cents cannot be held exactly here.
         */
        private int moneySum;
        private String custid;
        private int expressId;
        private String expressName;
        private int networkId;
        private String networkIds;
        private String networkName;
        private String expressTypeCode;
        private String expressTypeName;
        private int userId;
        private String userName;
        private String dataScope;
        /**
         * depIds is a single String, separate from the deptIds list and the depId int; no method
         * keeps the three in step.
         */
        private String depIds;
        private int depId;
        private String deptAncestors;
        private String exportIds;
        private String delFlag;
        private int parentNetworkId;
        /**
         * Typed as Object, unlike createTime which is a String, so readers must check the runtime
         * type before using it.
         */
        private Object updateTime;
        private String updateBy;
        private String cashRegisterNumber;
        private String biggestDate;
        private String smallestDate;
        private int givingMoney;
        private String encId;
        private int orderTypeAccountBalanceType;

        public int getId() {
            return id;
        }

        public int getLogType() {
            return logType;
        }

        public int getAccountBalanceId() {
            return accountBalanceId;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getMailNo() {
            return mailNo;
        }

        public String getMonthCard() {
            return monthCard;
        }

        public String getPhone() {
            return phone;
        }

        public int getStatus() {
            return status;
        }

        public int getCreateByUserId() {
            return createByUserId;
        }

        public int getUpdateByUserId() {
            return updateByUserId;
        }

        public String getCreateBy() {
            return createBy;
        }

        public double getBeforeMoney() {
            return beforeMoney;
        }

        public double getAfterMoney() {
            return afterMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRemark() {
            return remark;
        }

        public CellStyleMapDTO getCellStyleMap() {
            return cellStyleMap;
        }

        public String getSearchValue() {
            return searchValue;
        }

        public int getCount() {
            return count;
        }

        /**
         * Returns the stored list itself, not a copy, so a change made by the caller is visible in
         * this row.
         */
        public List<?> getDeptIds() {
            return deptIds;
        }

        public ParamsDTO getParams() {
            return params;
        }

        public int getAccountMoney() {
            return accountMoney;
        }

        public String getAccountName() {
            return accountName;
        }

        public int getAccountTypeId() {
            return accountTypeId;
        }

        public int getAccountBalanceType() {
            return accountBalanceType;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public double getMoney() {
            return money;
        }

        public int getMoneySum() {
            return moneySum;
        }

        public String getCustid() {
            return custid;
        }

        public int getExpressId() {
            return expressId;
        }

        public String getExpressName() {
            return expressName;
        }

        public int getNetworkId() {
            return networkId;
        }

        public String getNetworkIds() {
            return networkIds;
        }

        public String getNetworkName() {
            return networkName;
        }

        public String getExpressTypeCode() {
            return expressTypeCode;
        }

        public String getExpressTypeName() {
            return expressTypeName;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getDataScope() {
            return dataScope;
        }

        public String getDepIds() {
            return depIds;
        }

        public int getDepId() {
            return depId;
        }

        public String getDeptAncestors() {
            return deptAncestors;
        }

        public String getExportIds() {
            return exportIds;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public int getParentNetworkId() {
            return parentNetworkId;
        }

        /**
         * Callers receive an Object and must cast it; a wrong cast fails with ClassCastException
         * at the caller, not here.
         */
        public Object getUpdateTime() {
            return updateTime;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getCashRegisterNumber() {
            return cashRegisterNumber;
        }

        public String getBiggestDate() {
            return biggestDate;
        }

        public String getSmallestDate() {
            return smallestDate;
        }

        public int getGivingMoney() {
            return givingMoney;
        }

        public String getEncId() {
            return encId;
        }

        public int getOrderTypeAccountBalanceType() {
            return orderTypeAccountBalanceType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLogType(int logType) {
            this.logType = logType;
        }

        public void setAccountBalanceId(int accountBalanceId) {
            this.accountBalanceId = accountBalanceId;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setMailNo(String mailNo) {
            this.mailNo = mailNo;
        }

        public void setMonthCard(String monthCard) {
            this.monthCard = monthCard;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setCreateByUserId(int createByUserId) {
            this.createByUserId = createByUserId;
        }

        public void setUpdateByUserId(int updateByUserId) {
            this.updateByUserId = updateByUserId;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setBeforeMoney(double beforeMoney) {
            this.beforeMoney = beforeMoney;
        }

        public void setAfterMoney(double afterMoney) {
            this.afterMoney = afterMoney;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Accepts null as well as an instance; either way no style data is held, because the
         * nested class is empty.
         */
        public void setCellStyleMap(CellStyleMapDTO cellStyleMap) {
            this.cellStyleMap = cellStyleMap;
        }

        public void setSearchValue(String searchValue) {
            this.searchValue = searchValue;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Any List, of any element type, is accepted and kept by reference.
         */
        public void setDeptIds(List<?> deptIds) {
            this.deptIds = deptIds;
        }

        public void setParams(ParamsDTO params) {
            this.params = params;
        }

        public void setAccountMoney(int accountMoney) {
            this.accountMoney = accountMoney;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAccountTypeId(int accountTypeId) {
            this.accountTypeId = accountTypeId;
        }

        public void setAccountBalanceType(int accountBalanceType) {
            this.accountBalanceType = accountBalanceType;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Stores the double as given; negative, infinite or NaN values are not rejected.
         */
        public void setMoney(double money) {
            this.money = money;
        }

        public void setMoneySum(int moneySum) {
            this.moneySum = moneySum;
        }

        public void setCustid(String custid) {
            this.custid = custid;
        }

        public void setExpressId(int expressId) {
            this.expressId = expressId;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public void setNetworkId(int networkId) {
            this.networkId = networkId;
        }

        public void setNetworkIds(String networkIds) {
            this.networkIds = networkIds;
        }

        public void setNetworkName(String networkName) {
            this.networkName = networkName;
        }

        public void setExpressTypeCode(String expressTypeCode) {
            this.expressTypeCode = expressTypeCode;
        }

        public void setExpressTypeName(String expressTypeName) {
            this.expressTypeName = expressTypeName;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setDataScope(String dataScope) {
            this.dataScope = dataScope;
        }

        public void setDepIds(String depIds) {
            this.depIds = depIds;
        }

        public void setDepId(int depId) {
            this.depId = depId;
        }

        public void setDeptAncestors(String deptAncestors) {
            this.deptAncestors = deptAncestors;
        }

        public void setExportIds(String exportIds) {
            this.exportIds = exportIds;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setParentNetworkId(int parentNetworkId) {
            this.parentNetworkId = parentNetworkId;
        }

        /**
         * Accepts any object, such as a String or a number, with no check; getUpdateTime returns
         * that same object.
         */
        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setCashRegisterNumber(String cashRegisterNumber) {
            this.cashRegisterNumber = cashRegisterNumber;
        }

        public void setBiggestDate(String biggestDate) {
            this.biggestDate = biggestDate;
        }

        public void setSmallestDate(String smallestDate) {
            this.smallestDate = smallestDate;
        }

        public void setGivingMoney(int givingMoney) {
            this.givingMoney = givingMoney;
        }

        public void setEncId(String encId) {
            this.encId = encId;
        }

        public void setOrderTypeAccountBalanceType(int orderTypeAccountBalanceType) {
            this.orderTypeAccountBalanceType = orderTypeAccountBalanceType;
        }

        /**
         * Empty: it has no fields or methods, so an instance carries nothing beyond its identity.
         */
        public static class CellStyleMapDTO {
        }

        /**
         * Also empty; it serves only as the type of params.
         */
        public static class ParamsDTO {
        }
    }
}
