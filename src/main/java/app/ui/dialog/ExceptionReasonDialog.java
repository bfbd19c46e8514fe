/*
 * Bottom sheet that lists exception reasons in a single-choice list. An extra field either takes
 * typed text or shows a date picked in an AutoDateSelectDialog, depending on the chosen item's
 * needsInput and needsTime flags. configure fills the list, title, type label and extra payload
 * and resets the field. onItemSelected decides how the field appears, and the confirm button
 * checks the selection and the field before handing the result to onReasonSelected with type and
 * extra. The field is made focusable only for typed input, so for dates it acts like a button that
 * reopens the picker.
 */
package app.ui.dialog;

import app.common.dialog.BaseDialog;
import app.ui.adapter.CheckTextAdapter;
import app.util.ViewUtils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sf.mylibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 异常原因列表
 */
public class ExceptionReasonDialog extends Dialog {
    private ListView listView;
    private CheckTextAdapter<ReasonItem> adapter;
    private List<ReasonItem> items = new ArrayList<>();
    private TextView confirmButton;
    private TextView titleView;
    private EditText inputView;
    /**
     * Label inserted into the toast prompts through String.format.
     */
    private String type;
    private Object extra;

    public ExceptionReasonDialog(Context context) {
        // Default heightRatio is 0.6 (60% of the screen height).
        this(context, 0.6f);
    }

    public ExceptionReasonDialog(Context context, float heightRatio) {
        super(context, R.style.dialog_style);
        setupView(context, heightRatio);
    }

    private void clearInput() {
        inputView.getText().clear();
        inputView.clearFocus();
        inputView.setFocusable(false);
        inputView.setFocusableInTouchMode(false);
        ViewUtils.hideKeyboard(inputView);
        inputView.setVisibility(View.GONE);
    }

    private void setupView(Context context, float heightRatio) {
        View view = View.inflate(context, R.layout.dialog_exception_list, null);
        listView = view.findViewById(R.id.lvAutoReuseList);
        confirmButton = view.findViewById(R.id.tvConfirm);
        titleView = view.findViewById(R.id.tvTitle);

        inputView = view.findViewById(R.id.etInput);
        inputView.setFocusable(false);
        inputView.setFocusableInTouchMode(false);
        // While the field is not focusable, a tap lands here; for date items it reopens the picker
        // so the date can be changed.
        inputView.setOnClickListener(v -> {
            ReasonItem selected = adapter.getSelected();
            if (selected == null) {
                return;
            }
            if (selected.needsTime) {
                showReasonEditor(selected);
            }
        });
        BaseDialog.applyWindowLayout(this, view, 1f, heightRatio, Gravity.BOTTOM);
        adapter = new CheckTextAdapter<ReasonItem>(listView, items) {
            @Override
            protected void onItemSelected(ReasonItem item) {
                if (item.needsTime) {
                    showReasonEditor(item);
                } else if (item.needsInput) {
                    showInput("", true);
                } else {
                    clearInput();
                }
            }
        };
        listView.setAdapter(adapter);

        confirmButton.setText("请选择异常原因");
        confirmButton.setOnClickListener(v -> {
            ReasonItem selected = adapter.getSelected();
            if (selected == null) {
                Toast.makeText(getContext(), String.format("请先选择%s原因", type), Toast.LENGTH_SHORT).show();
                return;
            }


            // Plain reasons skip the field check and pass the list's own item.
            if (!selected.needsTime && !selected.needsInput) {
                dismiss();

                onReasonSelected(type, extra, selected);
                return;
            }
            String input = inputView.getText().toString().trim();
            if (TextUtils.isEmpty(input)) {
                String toastText =  selected.needsTime ? "请先选择时间" : String.format("请先输入%s原因", type);
                Toast.makeText(getContext(), toastText, Toast.LENGTH_SHORT).show();
                return;
            }
            dismiss();

            // Edited reasons go out as a clone, so writing the typed text does not change the item
            // still shown in the list; date items keep their original text.
            ReasonItem cloned = selected.clone();
            if (!cloned.needsTime) {
                cloned.text = input;
            }
            onReasonSelected(type, extra, cloned);
        });
        findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
    }

    private void showInput(String text, boolean request) {
        inputView.setText(text);
        inputView.setVisibility(View.VISIBLE);

        if (request) {
            inputView.setFocusable(true);
            inputView.setFocusableInTouchMode(true);
            inputView.requestFocus();
            inputView.setHint("请输入50字以内的异常原因");

            ViewUtils.showKeyboard(inputView);
        } else {
            inputView.clearFocus();
            inputView.setFocusable(false);
            inputView.setFocusableInTouchMode(false);
            ViewUtils.hideKeyboard(inputView);
        }
    }

    private void showReasonEditor(ReasonItem item) {
        AutoDateSelectDialog select = new AutoDateSelectDialog(getContext()) {
            @Override
            protected void onDateSelected(ReasonItem item, String date) {
                // The date is shown read-only and is read back from the field at confirm.
                showInput(date, false);
            }
        };
        select.setDateItem(item);
        select.show();
    }

    protected void onReasonSelected(String type, Object extra, ReasonItem item) {
        // The base version throws, so a confirm completes only in a subclass that overrides this.
        throw new NullPointerException();
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void configure(String title, String type, List<ReasonItem> reasons, Object extra) {
        this.type = type;
        titleView.setText(title);
        this.extra = extra;

        // The list object given to the adapter is refilled in place, then the selection and the
        // field are reset so nothing carries over from a previous configure.
        items.clear();
        items.addAll(reasons);
        adapter.clearSelection();
        adapter.notifyDataSetChanged();
        clearInput();
    }
}
