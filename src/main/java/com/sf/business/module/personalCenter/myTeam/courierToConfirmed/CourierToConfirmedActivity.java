/*
 * Middle page for a courier's agency fees: the presenter reads the launch intent and fills two
 * lists, one of records still to be confirmed and one of records still to be paid. Row taps open
 * confirmation or payment dialogs, and their results go to the presenter's confirmAgencyFee or
 * payAgencyFee. Each dialog is built lazily, added once to the inherited dialogs list, and
 * reloaded with the tapped row before every show.
 */
package com.sf.business.module.personalCenter.myTeam.courierToConfirmed;

import android.os.Bundle;
import android.view.View;

import app.core.business.common.adapter.AgencyFeeAdapter;
import app.core.business.utils.ExpressUtils;
import app.core.business.utils.dialog.AgencyFeeConfirmDialog;
import app.core.business.utils.dialog.OfflinePayDialog;
import app.core.business.utils.dialog.OnlinePayDialog;

import com.sf.api.bean.sendOrder.ExpressManAgencyfeeListBean;
import com.sf.business.utils.view.WrapContentLinearLayoutManager;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.databinding.ActivityCourierToConfirmedBinding;

import java.util.List;

/*
* 快递员中间页-待确认*/
public class CourierToConfirmedActivity extends BaseMvpActivity<CourierToConfirmedPresenter> implements CourierToConfirmedView {

    private ActivityCourierToConfirmedBinding binding;
    private AgencyFeeAdapter toConfirmAdapter, toPayAdapter; //待确认、待支付列表适配器
    private AgencyFeeConfirmDialog confirmDialog; //确定？
    private OfflinePayDialog offlinePayDialog;
    private OnlinePayDialog onlinePayDialog; //待确认类型 线上支付


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_courier_to_confirmed);
        initView();
    }

    private void initView() {
        binding.titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });//返回箭头
        // initData is called only after the title listener is set; the lists arrive later through
        // showAgencyFeeLists.
        presenter.initData(getIntent());
    }


    @Override
    public void showAgencyFeeLists(List<ExpressManAgencyfeeListBean> toConfirmList, List<ExpressManAgencyfeeListBean> toPayList) {
        // Both lists must be non-null because size() is called on them directly. An empty list
        // shows that section's empty view, and its adapter is still set up.
        if (toConfirmList.size()==0) binding.primaryEmptyView.setVisibility(View.VISIBLE);
        else binding.primaryEmptyView.setVisibility(View.GONE);
        if (toConfirmAdapter == null) {
            // To-confirm rows open the confirmation dialog, while to-pay rows pick online or
            // offline payment by express id.
            toConfirmAdapter = new AgencyFeeAdapter(this,toConfirmList) {
                @Override
                public void onItemClick(ExpressManAgencyfeeListBean data) {
                     showConfirmDialog(data);
                }
            };
            binding.primaryRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, 1, false));
            binding.primaryRecyclerView.setAdapter(toConfirmAdapter);
        } else {
            // Later calls push the new list into the existing adapter with setData and then signal
            // the change, so the list object may differ from call to call.
            toConfirmAdapter.setData(toConfirmList);
            toConfirmAdapter.notifyDataSetChanged();
        }

        if (toPayList.size()==0) binding.secondaryEmptyView.setVisibility(View.VISIBLE);
        else binding.secondaryEmptyView.setVisibility(View.GONE);
        if (toPayAdapter == null) {
            toPayAdapter = new AgencyFeeAdapter(this,toPayList) {
                @Override
                public void onItemClick(ExpressManAgencyfeeListBean data) {
                    // The payment dialog is chosen on each tap from that row's express id, so rows
                    // in the same list can open different dialogs.
                    if (ExpressUtils.isOnlinePay(data.getExpressId())) showOnlinePayDialog(data);
                    else showOfflinePayDialog(data); //显示线下支付
                }
            };
            binding.secondaryRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, 1, false));
            binding.secondaryRecyclerView.setAdapter(toPayAdapter);
        } else {
            toPayAdapter.setData(toPayList);
            toPayAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected CourierToConfirmedPresenter createPresenter() {
        return new CourierToConfirmedPresenterImpl();
    }

    /*确定弹框*/
    public void showConfirmDialog(ExpressManAgencyfeeListBean data) {
        // Created lazily and reused. It is added to dialogs only on creation, so it is never
        // registered twice.
        if (confirmDialog == null) {
            confirmDialog=new AgencyFeeConfirmDialog(this) {
                @Override
                protected void onConfirm(int payState, String clerkInManCode, String clerkInMobile) {
                    presenter.confirmAgencyFee(payState, clerkInManCode, clerkInMobile);
                }
            };
            dialogs.add(confirmDialog);
        }

        confirmDialog.setData(data);
        // setData runs before show, so the reused dialog shows the row just tapped and not the
        // previous one.
        confirmDialog.show();
    }

    /*线下支付弹框*/
    public void showOfflinePayDialog(ExpressManAgencyfeeListBean data) {
        if(offlinePayDialog==null){
            offlinePayDialog=new OfflinePayDialog(this) {
                @Override
                protected void onConfirm(String clerkCode, String clerkMobile, String recCode, String recMobile, String expressId) {
                    // The offline path fixes the second argument to the literal "0", where the
                    // online path passes the dialog's payType.
                    presenter.payAgencyFee(clerkCode,"0",clerkMobile,recCode,recMobile,expressId);
                }
            };
            dialogs.add(offlinePayDialog);
        }
        offlinePayDialog.setData(data);
        offlinePayDialog.show();
    }

    /*线上支付弹框*/
    public void showOnlinePayDialog(ExpressManAgencyfeeListBean data) {
        if (onlinePayDialog == null) {
            onlinePayDialog=new OnlinePayDialog(this) {
                @Override
                protected void onConfirm(String payType, String expressId, String clerkCode, String clerkMobile, String recCode) {
                    // Same argument order as the offline call; the online dialog gives no receiver mobile.
                    presenter.payAgencyFee(clerkCode,payType,clerkMobile,recCode,"",expressId);
                }
            };
            dialogs.add(onlinePayDialog);
        }
        onlinePayDialog.setData(data);
        onlinePayDialog.show();
    }
}
