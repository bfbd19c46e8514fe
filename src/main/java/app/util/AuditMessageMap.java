/*
 * Holds four fixed audit messages keyed by the status strings "1" to "4", filled once in a static
 * block when the class loads; any other key gets null from the map.
 */
package app.util;

import java.util.HashMap;
import java.util.Map;

public class AuditMessageMap
{
    public static Map<String, String> auditMessages = new HashMap<>();
    static
    {
        auditMessages.put("1", "当前无操作顺丰件资质，请到个人中心提交信息");
        auditMessages.put("2", "信息正在审核中，不能操作顺丰件");
        auditMessages.put("3", "你的申请已驳回，请到个人中心重新提交");
        auditMessages.put("4", "你的申请已通过，请到个人中心缴纳押金");
    }
}
