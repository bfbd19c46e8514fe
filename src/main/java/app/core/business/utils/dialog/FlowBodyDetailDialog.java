/*
 * Builds one selectable entry per type label, with codes counted from 1, and marks the entries
 * whose code already appears in the current query's tranType before opening the base multi-select
 * dialog. On confirm it builds a new Body, fills it with clone(data), replaces tranType with the
 * codes of the items passed in, and hands that Body to onBodyClick, an empty hook for subclasses.
 */
package app.core.business.utils.dialog;

import app.ui.dialog.MultiSelectDialog;

import android.content.Context;

import com.sf.api.bean.finance.FlowDetailsBean;
import com.sf.business.module.data.ReceiptTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 流水明细筛选：按收支类型多选。确定时把所选类型写进查询条件的副本，交给 onBodyClick；
 * 一个都不选即不按类型筛选。
 */
public class FlowBodyDetailDialog extends MultiSelectDialog {
    /**
     * 收支类型，下标 + 1 即类型编码（见 FlowDetailsBean.Body.tranType）
     */
    public static final String[] TRAN_TYPES = {"快递费用收入", "异常违规罚款", "寄方不揽", "现金红包", "爆仓罚款",
            "身份证逾期", "收益提现", "扣款调整", "揽件奖励", "派件转寄", "退件转寄"};

    private FlowDetailsBean.Body data;

    public FlowBodyDetailDialog(Context context) {
        super(context);
    }

    public void setData(FlowDetailsBean.Body data) {
        this.data = data;
        List<ReceiptTypeEntity> items = new ArrayList<>();
        // Codes are matched as strings. For example, the fourth label gets code 4 and is
        // preselected when tranType holds "4". A null tranType preselects nothing.
        for (int i = 0; i < TRAN_TYPES.length; i++) {
            ReceiptTypeEntity item = new ReceiptTypeEntity(i + 1, TRAN_TYPES[i]);
            if (data.tranType != null) {
                for (String type : data.tranType) {
                    if (String.valueOf(i + 1).equals(type)) item.setSelected(true);
                }
            }
            items.add(item);
        }
        open("收支类型", "tranType", items, null);
    }

    @Override
    protected void onConfirm(String dialogType, List<ReceiptTypeEntity> item, Object extra) {
        FlowDetailsBean.Body body = new FlowDetailsBean.Body();
        body.clone(data);
        // The array is sized to the items passed in, so an empty selection yields an empty
        // tranType rather than null.
        body.tranType = new String[item.size()];
        for (int i = 0; i < item.size(); i++) {
            body.tranType[i] = String.valueOf(item.get(i).type);
        }
        onBodyClick(body);
    }

    public void onBodyClick(FlowDetailsBean.Body body) {
    }
}
