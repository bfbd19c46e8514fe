/*
 * Holds the fee object from the launch intent and a lazily built list of receipt-type entries.
 * resolveReceiptTypeNames turns stored codes into display names and marks the matching entries
 * selected in that same list. The receipt dialog later opens with this list. loadFromIntent must
 * run before getFee is used.
 */
package com.sf.business.module.send.input.valueAddedService;

import app.util.ReceiptTypeList;

import android.content.Intent;
import android.text.TextUtils;

import com.sf.api.bean.incomeOrder.CalculateProductAndServiceFee;
import com.sf.business.module.data.ReceiptTypeEntity;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class ValueAddedServiceModel extends BaseExecutor {
    // 上一个页面传递过来的增值服务费用信息
    private CalculateProductAndServiceFee fee;
    //回单列表
    private List<ReceiptTypeEntity> receiptTypes;

    public CalculateProductAndServiceFee getFee() {
        return fee;
    }

    // 将回单类型编号转换为名称，并标记为选中
    public String resolveReceiptTypeNames(String signBillReturnType) {
        if (!TextUtils.isEmpty(signBillReturnType)) {
            // For "1,3", each part is parsed and compared with every entry's type. If entries 1
            // and 3 have contents A and C, the result is "A,C".
            String[] split = signBillReturnType.split(",");
            List<ReceiptTypeEntity> receiptTypes = getReceiptTypes();
            StringBuilder sb = new StringBuilder();
            for (String type : split) {
                for (ReceiptTypeEntity entity : receiptTypes) {
                    // A part that is not an integer makes parseInt throw; a code with no matching
                    // entry is skipped.
                    if (Integer.parseInt(type) == entity.type) {
                        sb.append(entity.content).append(",");
                        // Flags are only ever set here, never cleared.
                        entity.setSelected(true);
                    }
                }
            }
            // Drops the trailing comma; with no match sb stays empty and "" is returned.
            if (sb.length() > 0) {
                sb.delete(sb.length() - 1, sb.length());
            }
            return sb.toString().trim();
        }
        // Null or empty codes give "" and leave every flag untouched.
        return "";
    }

    public List<ReceiptTypeEntity> getReceiptTypes() {
        // Built once from each entry's cloneData result; later calls return the same list, so
        // selected flags persist between calls.
        if (receiptTypes == null) {
            List<ReceiptTypeEntity> data = ReceiptTypeList.receiptTypes;
            receiptTypes = new ArrayList<>(data.size());
            for (ReceiptTypeEntity datum : data) {
                receiptTypes.add(datum.cloneData());
            }
        }
        return receiptTypes;
    }

    public void loadFromIntent(Intent intent) {
        fee = (CalculateProductAndServiceFee) intent.getSerializableExtra("intoData");
    }
}
