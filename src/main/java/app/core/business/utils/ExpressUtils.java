/*
 * Decides whether a carrier's collection fee is paid online by looking its id up in a fixed set.
 */
package app.core.business.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 快递公司相关工具
 */
public class ExpressUtils {
    /**
     * 代收费用走线上支付的快递公司ID，其余快递公司线下支付
     */
    private static final Set<String> ONLINE_PAY_EXPRESS_IDS = new HashSet<>(Arrays.asList("1"));

    /**
     * 该快递公司的代收费用是否线上支付；空ID按线下支付
     */
    public static boolean isOnlinePay(String expressId) {
        // The id is trimmed before the lookup, so " 1 " counts as online, while "" and every id
        // outside the set count as offline.
        return expressId != null && ONLINE_PAY_EXPRESS_IDS.contains(expressId.trim());
    }
}
