/*
 * Fixed list of four receipt types, ids 1 to 4 each with a label, built once at class load and
 * kept in that order.
 */
package app.util;

import com.sf.business.module.data.ReceiptTypeEntity;

import java.util.ArrayList;
import java.util.List;

public class ReceiptTypeList
{
    public static List<ReceiptTypeEntity> receiptTypes = new ArrayList<>();
    static
    {
        receiptTypes.add(new ReceiptTypeEntity(1, "签名"));
        receiptTypes.add(new ReceiptTypeEntity(2, "盖章"));

        receiptTypes.add(new ReceiptTypeEntity(3, "登记身份证号"));
        receiptTypes.add(new ReceiptTypeEntity(4, "身份证复印件"));

    }
}
