/*
 * Screen with three tabs (clerks, collection assistants, lower-level networks) that shows data
 * pushed by MyTeamPresenter through the MyTeamView callbacks and sends clicks back to it. onCreate
 * binds the layout, then initView wires the listeners and asks the presenter to load the station
 * owner and the clerk list. Each list adapter is built on the first show call with the model's
 * list object, and later calls only notify it, because the model hands back the same list instance
 * each time. The add-clerk and approval-details screens are opened with request codes 107 and 108,
 * which the presenter handles when they return.
 */
package com.sf.business.module.personalCenter.myTeam;

import app.ui.adapter.ClerkAdapter;
import app.ui.adapter.ReceiptAdapter;
import app.ui.adapter.UpperLowerNetworkAdapter;
import app.ui.dialog.AgencyFeeDialog;
import app.ui.dialog.NetworkRegisterDialog;
import app.frame.UserSession;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.sf.api.bean.userSystem.ParentNetworkInfoBean;
import com.sf.api.bean.userSystem.StationOwnerBean;
import com.sf.api.bean.userSystem.SysNetworkmemberListBean;
import com.sf.api.bean.userSystem.SystemQrcodeAddBean;
import com.sf.api.bean.userSystem.TestBean;
import com.sf.business.module.personalCenter.myTeam.addShopAssistant.AddShopAssistantActivity;
import com.sf.business.module.personalCenter.myTeam.approvalDetails.ApprovalDetailsActivity;
import com.sf.business.module.personalCenter.myTeam.toConfirmed.ToConfirmedActivity;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ActivityMyTeamBinding;

import java.util.List;

public class MyTeamActivity extends BaseMvpActivity<MyTeamPresenter> implements MyTeamView, View.OnClickListener {

    /**
     * The adapters and dialogs below are each created on first use and then reused for as long as
     * the activity lives.
     */
    private ClerkAdapter memberAdapter;
    private ActivityMyTeamBinding binding;
    private ReceiptAdapter assistantAdapter;
    private UpperLowerNetworkAdapter networkAdapter;
    private AgencyFeeDialog commissionDialog;
    private NetworkRegisterDialog qrcodeDialog;

    /**
     * Needs binding to be set. The network tab is made visible only when the session's user type
     * equals "05"; otherwise it keeps the visibility the layout gives it.
     */
    private void initView() {
        if ("05".equals(UserSession.getUserInfo().userType))
            binding.tvTitle3.setVisibility(View.VISIBLE);
        binding.titleView.setLeftClickListener(v -> finish());
        // Marks the clerk tab as the first selection; onClick then keeps exactly one of the three
        // titles selected.
        binding.tvTitle1.setSelected(true);
        binding.tvTitle1.setOnClickListener(this);
        binding.tvTitle2.setOnClickListener(this);
        binding.tvTitle3.setOnClickListener(this);
        binding.btnAddClerk.setOnClickListener(this);
        // Search events go straight to the presenter, which uses the type to choose between local
        // filtering and a server query.
        binding.searchBar.setSearchTextListener((type, searchText) -> presenter.searchMembers(type, searchText));
        binding.tvToBeConfirmed3.setOnClickListener(this);
        binding.btnNetworkRegister.setOnClickListener(this);

        // Runs last so every listener is in place before any result can arrive;
        // MyTeamPresenterImpl does not read the intent.
        presenter.loadData(getIntent());
    }

    @Override
    public void refreshMemberList() {
        if (memberAdapter != null)
            memberAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAssistants(List<TestBean> assistants) {
        if (this.assistantAdapter == null) {
            this.assistantAdapter = new ReceiptAdapter(this, assistants);
            binding.rvAssistant.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            assistantAdapter.setListener(new ReceiptAdapter.ItemActionListener() {
                @Override
                public void onItemClick(TestBean data) {
                    // 点击收款助手--设置代派费用
                    showCommissionDialog();
                }
            });
            binding.rvAssistant.setAdapter(assistantAdapter);
        } else {
            assistantAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showQrcode(SystemQrcodeAddBean qrcodeInfo) {
        if (qrcodeInfo != null) {
            if (qrcodeDialog == null) {
                qrcodeDialog = new NetworkRegisterDialog(this);
                // Kept in the inherited dialogs collection, as the commission dialog is.
                dialogs.add(qrcodeDialog);
            }
            qrcodeDialog.loadImage(qrcodeInfo.getQrcodeContent());
            qrcodeDialog.show();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showNetworks(List<ParentNetworkInfoBean> data, int networkTotalNum) {
        // The heading shows the server's total rather than data.size(); for example, a total of 12
        // with 10 rows loaded shows 12.
        binding.tvNetworkCount.setText("我的下级网点(" + networkTotalNum + "个)");
        if (networkAdapter == null) {
            // Toggling a row does not change its status directly: the presenter first asks for
            // confirmation, and only the dialog's action submits the change.
            networkAdapter = new UpperLowerNetworkAdapter(this, data) {
                @Override
                public void setNetworkStatus(String networkId, Integer status) {
                    presenter.toggleNetwork(networkId, status);
                }
            };
            binding.rvNetwork.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            networkAdapter.setOnItemClickListener(new UpperLowerNetworkAdapter.OnNetworkItemClickListener() {
                @Override
                public void onItemClick(ParentNetworkInfoBean parentNetworkInfoBean) {
                    Intent intent = new Intent();
                    // ApprovalDetailsActivity gets the network id as intoData and 1 as intoType.
                    // Request code 108 makes the presenter reload the networks when the screen
                    // returns RESULT_OK.
                    intent.putExtra("intoData", parentNetworkInfoBean.getNetworkId());
                    intent.putExtra("intoType", 1);
                    intent.setClass(MyTeamActivity.this, ApprovalDetailsActivity.class);
                    startActivityForResult(intent, 108);
                }
            });
            binding.rvNetwork.setAdapter(networkAdapter);
        } else {
            networkAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMembers(List<SysNetworkmemberListBean> members) {
        // Same single-adapter rule as the other lists. Deleting a clerk passes the member's id to
        // deleteMember.
        if (memberAdapter == null) {
            memberAdapter = new ClerkAdapter(this, members) {
                @Override
                public void onDeleteClerk(String memberId) {
                    presenter.deleteMember(memberId);
                }
            };
            binding.rvMember.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            binding.rvMember.setAdapter(memberAdapter);
        } else
            memberAdapter.notifyDataSetChanged();
    }

    @Override
    @NonNull
    protected MyTeamPresenter createPresenter() {
        return new MyTeamPresenterImpl();
    }

    /**
     * Opened from any assistant row click. initViews runs before every show, not only when the
     * dialog is first built.
     */
    public void showCommissionDialog() {
        if (commissionDialog == null) {
            commissionDialog = new AgencyFeeDialog(this) {
                @Override
                protected void onSubmit(String fee, String packageFee) {
                    showToast("设置代派费用--接口调用");
                }
            };
            dialogs.add(commissionDialog);
        }
        commissionDialog.initViews();
        commissionDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvTitle1) {
            binding.tvTitle1.setSelected(true);
            binding.tvTitle2.setSelected(false);
            binding.tvTitle3.setSelected(false);
            binding.llMember.setVisibility(View.VISIBLE);
            binding.llAssistant.setVisibility(View.GONE);
            binding.llNetwork.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tvTitle2) {
            binding.tvTitle1.setSelected(false);
            binding.tvTitle2.setSelected(true);
            binding.tvTitle3.setSelected(false);
            binding.llMember.setVisibility(View.GONE);
            binding.llAssistant.setVisibility(View.VISIBLE);
            binding.llNetwork.setVisibility(View.GONE);
            presenter.loadAssistants();
        } else if (v.getId() == R.id.tvTitle3) {
            binding.tvTitle1.setSelected(false);
            binding.tvTitle2.setSelected(false);
            binding.tvTitle3.setSelected(true);
            binding.llMember.setVisibility(View.GONE);
            binding.llAssistant.setVisibility(View.GONE);
            binding.llNetwork.setVisibility(View.VISIBLE);
            presenter.loadNetworkTab();
        } else if (v.getId() == R.id.btnAddClerk) {
            // 跳转添加店员界面
            startActivityForResult(new Intent().setClass(this, AddShopAssistantActivity.class), 107);
        } else if (v.getId() == R.id.tvToBeConfirmed3) {
            // 代派费用--待确认
            startActivity(new Intent().setClass(this, ToConfirmedActivity.class));
        } else if (v.getId() == R.id.btnNetworkRegister) {
            // Shows the registration QR dialog. Its content is fetched from the server only the
            // first time.
            presenter.registerNetwork();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView runs, because initView uses it throughout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_team);
        initView();
    }

    @Override
    public void showStationOwner(StationOwnerBean stationOwner) {
        // A null owner leaves the header fields unchanged.
        if (stationOwner != null) {
            binding.tvOwnerName.setText(stationOwner.getName());
            binding.tvOwnerPhone.setText(stationOwner.getPhoneNumber());
        }
    }

    @Override
    public void showNetworkInfo(ParentNetworkInfoBean networkInfo) {
        if (networkInfo != null) {
            // A network id of "0" hides the parent-network block; any other id shows it.
            if ("0".equals(networkInfo.getNetworkId()))
                binding.llParentNetwork.setVisibility(View.GONE);
            else
                binding.llParentNetwork.setVisibility(View.VISIBLE);

            // The logo is always the app launcher icon cropped to a circle, not an image taken
            // from networkInfo.
            Glide.with(this).load(R.mipmap.ic_launcher).transform(new CircleCrop()).into(binding.ivNetworkLogo);
            binding.tvNetworkName.setText(networkInfo.getNetworkName());
            binding.tvNetworkAddress.setText(networkInfo.getAddress());
        }
    }
}
