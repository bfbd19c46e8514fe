/*
 * Bottom sheet listing express companies; tapping one closes the sheet and passes its position and
 * item to onCompanySelected. show and onDismiss report visibility through the onShownChanged hook.
 * setCompanies must run before a row can be tapped, because the adapter is created there.
 */
package app.ui.dialog;

import app.common.dialog.BaseDialog;
import app.ui.adapter.ExpressCompanyAdapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.mylibrary.R;

import java.util.List;

public class ExpressCompanyDialog extends BaseDialog implements DialogInterface.OnDismissListener {
    private ExpressCompanyAdapter adapter;
    private ListView listView;

    public ExpressCompanyDialog(Context context) {
        super(context, 1, 0.5f, Gravity.BOTTOM, false, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.auto_dialog_express_company_list;
    }

    @Override
    protected void initViews(View root) {
        super.initViews(root);
        listView = root.findViewById(R.id.lvList);

        root.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ExpressCompanyDialog.this.dismiss();
                // The item is looked up in the adapter by the tapped row's position, after the
                // sheet has already been closed.
                onCompanySelected(position, adapter.getItem(position));
            }
        });


    }

    /**
     * 点击了快递公司的拓展方法
     */
    protected void onCompanySelected(int position, QueryExpressCompanyList item) {
        throw new NullPointerException();
    }

    /**
     * 弹窗是否在显示 拓展方法
     */
    protected void onShownChanged(boolean isShown) {
    }

    @Override
    protected void onButtonClick(int index) {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reports hidden only when this object is registered as the dialog's dismiss listener;
        // show reports the matching true.
        onShownChanged(false);
    }

    @Override
    public void show() {
        super.show();
        onShownChanged(true);
    }

    public void setCompanies(List<QueryExpressCompanyList> items, QueryExpressCompanyList selected) {
        // The first call fixes the list the adapter shows. Later calls only move the highlighted
        // company and refresh, so a different list passed later is not displayed.
        if (adapter == null) {
            adapter = new ExpressCompanyAdapter(items);
            adapter.onItemClick(selected);
            listView.setAdapter(adapter);
        } else {
            adapter.onItemClick(selected);
            adapter.notifyDataSetChanged();
        }
    }
}
