/*
 * Two numeric helpers: decimal-exact addition of doubles and trimming of trailing zeros from
 * number text.
 */
package app.util;

import java.math.BigDecimal;

public class DecimalUtil {

  /**
   * 提供（相对）精确的加法运算。 使用大数据类，BigDecimal进行运算，解决小数精度问题
   */
  public static double add(double value1,double value2){
    // Going through Double.toString makes 0.1 + 0.2 return 0.3 rather than 0.30000000000000004.
    BigDecimal b1 = new BigDecimal(Double.toString(value1));
    BigDecimal b2 = new BigDecimal(Double.toString(value2));
    return b1.add(b2).doubleValue();
  }

  /**
   *  去处小数字符串末尾的零
   */
  public static String trimTrailingZeros(String v) {
    // For example, "1.500" becomes "1.5" and "2.000" becomes "2"; null text, or text whose first
    // dot is not after its first character, is returned as is.
    if (v != null && v.indexOf(".") > 0) {
      //去掉多余的0
      v = v.replaceAll("0+?$", "");
      //如最后一位是.则去掉
      v = v.replaceAll("[.]$", "");
    }
    return v;
  }
}
