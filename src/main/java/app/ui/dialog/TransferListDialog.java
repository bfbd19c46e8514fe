/*
 * Bottom dialog for choosing who receives a handover, either a clerk or a network point, from two
 * tabs that share one ListView. setData copies the given lists into the fields and redraws the
 * current tab, while switchTab swaps the adapter on the ListView and marks the matching tab.
 * Confirm routes through onButtonClick, which passes the visible tab's selection and the
 * ScanSignUiData from setData to onSelected, or shows a toast when nothing is chosen.
 */
package app.ui.dialog;

import app.ui.adapter.CheckTextAdapter;
import app.common.dialog.BaseDialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sf.api.bean.ClerkBean;
import com.sf.api.bean.NetworkInfoBean;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.mylibrary.R;

import java.util.ArrayList;
import java.util.List;

public abstract class TransferListDialog extends BaseDialog {


    private CheckTextAdapter<ClerkBean> clerkAdapter;
    private CheckTextAdapter<NetworkInfoBean> networkAdapter;

    private TextView clerkTab;
    private TextView networkTab;
    private ListView listView;

    private ScanSignUiData uiData;

    /**
     * Stays -1 until a tab is tapped. switchTab treats every value except 1 as the clerk tab, so
     * -1 shows clerks.
     */
    private int selectedTab = -1;
    /**
     * Cleared and refilled in place, so the list objects given to the adapters stay the same
     * across setData calls.
     */
    private List<ClerkBean> clerks = new ArrayList<>();
    private List<NetworkInfoBean> networks = new ArrayList<>();

    public TransferListDialog(Context context) {
        super(context, 1.0f, 0.0f, Gravity.BOTTOM, false, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_transfer_list;
    }

    @Override
    protected void initExtraView(View view) {
        super.initExtraView(view);
        clerkTab = findViewById(R.id.tvClerk);
        networkTab = findViewById(R.id.tvNetwork);
        listView = findViewById(R.id.lvItems);

        //确认按钮
        findViewById(R.id.tvConfirm).setOnClickListener((v) -> onButtonClick(1));

        //关闭按钮
        findViewById(R.id.ivClose).setOnClickListener((v) -> dismiss());

        clerkTab.setOnClickListener((v) -> switchTab(0));

        networkTab.setOnClickListener((v) -> switchTab(1));
    }

    /**
     * 初始化数据
     */
    public void setData(ScanSignUiData data,List<ClerkBean> clerkBeans,List<NetworkInfoBean> networkInfoBeans){
        this.uiData = data;

        clerks.clear();
        networks.clear();

        // A null list is treated as empty.
        if(clerkBeans != null){
            clerks.addAll(clerkBeans);
        }

        if(networkInfoBeans != null){
            networks.addAll(networkInfoBeans);
        }

        //更新数据
        switchTab(selectedTab);
    }

    private void switchTab(int tabIndex){
        selectedTab = tabIndex;

        // Each adapter is created once, on the first visit to its tab, and bound to the shared
        // field list.
        if(tabIndex == 1){
            //显示网点列表
            if(networkAdapter == null){
                networkAdapter = new CheckTextAdapter<>(listView,networks);
            }

            listView.setAdapter(networkAdapter);
            networkAdapter.notifyDataSetChanged();

            //修改单选框
            clerkTab.setSelected(false);
            networkTab.setSelected(true);
        }else {
            //显示员工列表
            if(clerkAdapter == null){
                clerkAdapter = new CheckTextAdapter<>(listView,clerks);
            }

            listView.setAdapter(clerkAdapter);
            clerkAdapter.notifyDataSetChanged();

            //修改单选框
            clerkTab.setSelected(true);
            networkTab.setSelected(false);
        }
    }

    @Override
    protected void onButtonClick(int type) {
        if(selectedTab == 1){
            //获取选中的网点
            NetworkInfoBean selectedNetwork = networkAdapter.getSelected();
            if(selectedNetwork != null){
                onSelected(selectedTab,null,selectedNetwork,uiData);
                dismiss();
            }else {
                showToast("请选择交接的网点");
            }
        }else {
            //获取选中的员工
            ClerkBean selectedClerk = clerkAdapter.getSelected();
            if(selectedClerk != null){
                // The type passed on is selectedTab, so the clerk case arrives as 0, or as -1 if
                // no tab was tapped.
                onSelected(selectedTab,selectedClerk,null,uiData);
                dismiss();
            }else {
                showToast("请选择交接的店员");
            }
        }
    }

    /**
     * Exactly one of clerkBean and networkInfoBean is non-null, and type is 1 only for a network
     * point.
     */
    protected abstract void onSelected(int type, ClerkBean clerkBean,NetworkInfoBean networkInfoBean,ScanSignUiData uiData);

}
