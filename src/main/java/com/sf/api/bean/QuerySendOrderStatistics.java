package com.sf.api.bean;

/**
 * Each count reads 0 when the field is absent from the reply.
 */
public class QuerySendOrderStatistics {
    public int waitSelfMention;// 待自提件数量
    public int alreadySendCount;// 已派件数量
    public int waitSendCount;// 待派件数量
    public int waitHandleCount;// 待处理件数量
    public int proxyWaitHandleCount;// 代管待处理件数量
    public int readyInput;// 预计入库件(未拆图) - 主页使用
}
