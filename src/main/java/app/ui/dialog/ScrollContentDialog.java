/*
 * Centered dialog built on BaseDialog that uses the scrollable content layout and shows the text
 * passed to setContent.
 */
package app.ui.dialog;

import app.common.dialog.BaseDialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.sf.mylibrary.R;

public abstract class ScrollContentDialog extends BaseDialog {

    private TextView contentView;

    protected ScrollContentDialog(Context context) {
        super(context, 0.9f, 0f, Gravity.CENTER, false, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_scroll_content;
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        contentView = rootView.findViewById(R.id.tvContent);
    }

    /**
     * contentView is only assigned in initViews, so until that has run, this call hits a null
     * reference.
     */
    public void setContent(String content) {
        contentView.setText(content);
    }
}
