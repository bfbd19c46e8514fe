/*
 * Bottom-aligned dialog that lets the user pick a date-time on a wheel picker and writes the
 * result into a caller-supplied ReasonItem. setDateItem must be called before the confirm button
 * is pressed, because confirm writes the picked value into that item's label, passes the item and
 * label to onDateSelected, and then closes the dialog.
 */
package app.ui.dialog;

import app.util.ViewUtils;
import app.common.picker.DateTimeWheelPicker;
import app.common.dialog.BaseDialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.sf.mylibrary.R;

public abstract class AutoDateSelectDialog extends BaseDialog {
    private DateTimeWheelPicker picker;
    private ReasonItem dateItem;

    @Override
    protected int getLayoutId() {
        return R.layout.auto_dialog_date_select;
    }

    public AutoDateSelectDialog(Context context) {
        super(context, 1, 0, Gravity.BOTTOM, false, false);
    }

    @Override
    protected void initExtraView(View view) {
        view.findViewById(R.id.btnAutoCancel).setOnClickListener(v -> dismiss());
        // Cancel only closes the dialog, so the item's label changes only on confirm.
        view.findViewById(R.id.btnAutoConfirm).setOnClickListener(v -> {
            dateItem.label=picker.getSelectedDateTime();
            onDateSelected(dateItem,dateItem.label);
            dismiss();
        });
        View dateView = view.findViewById(R.id.ll_date_dateView);//日期选择器
        picker=new DateTimeWheelPicker(dateView,ViewUtils.getDimensionPixelSize(R.dimen.sp_26));
    }

    public void setDateItem(ReasonItem item) {
        this.dateItem=item;
    }

    @Override
    protected void onButtonClick(int tag) {

    }

    protected abstract void onDateSelected(ReasonItem item, String s);
}
