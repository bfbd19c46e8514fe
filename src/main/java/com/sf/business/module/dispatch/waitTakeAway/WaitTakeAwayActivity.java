/*
 * Shows the pending-pickup order list with pull-to-refresh, load-more, a filter dialog, a sort
 * toggle and a record count. The activity only wires views to the presenter: taps and refresh
 * gestures call presenter methods, and the presenter pushes results back through the view methods
 * here. The list adapter and the filter dialog are each created on first use and reused
 * afterwards. Setup ends by calling presenter.initData, which first hands over the list and then
 * starts a refresh.
 */
package com.sf.business.module.dispatch.waitTakeAway;

import app.ui.adapter.DispatchAdapter;
import app.ui.dialog.FilterDialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sf.api.bean.NetworkInfoBean;
import com.sf.api.bean.sendOrder.QuerySendOrderBean;
import com.sf.api.bean.userSystem.QueryExpressCompanyList;
import com.sf.business.module.data.ScanSignUiData;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.TitleBarThreeTextBinding;

import java.util.List;

public class WaitTakeAwayActivity extends BaseMvpActivity<WaitTakeAwayPresenter> implements WaitTakeAwayView {

   private TitleBarThreeTextBinding binding;
   private DispatchAdapter adapter;
   /**
    * Created on the first showSendOrderDialog call and kept for later calls, so the same dialog
    * instance is filled and shown again each time.
    */
   private FilterDialog sendOrderDialog;

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // binding must be assigned before initView, because every view access in this class goes
      // through it.
      binding = DataBindingUtil.setContentView(this, R.layout.activity_abnormal_out_warehosing);
      initView();
   }

   private void initView() {
      binding.tabBar.setTitle("待取件");
      binding.tabBar.setLeftClickListener(v -> finish());

      binding.titleBarBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

      DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
      dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_item_gray_3));
      binding.titleBarBinding.recyclerView.addItemDecoration(dividerItemDecoration);

      // The presenter loads its config first and then calls back into showSendOrderDialog with the
      // current query parameters.
      binding.firstText.setOnClickListener(v -> presenter.onShowSendOrderInfo());

      binding.secondText.setOnClickListener(v -> presenter.toggleSort());

      binding.titleBarBinding.refreshLayout.setEnableRefresh(true);

      // A pull-down reloads from page 1 through refresh, and a pull-up asks for the next page
      // through loadMore; both end in finishRefreshing.
      binding.titleBarBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
         @Override
         public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            presenter.refresh();
         }

         @Override
         public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            presenter.loadMore();
         }
      });


      // Runs last because initData calls showList and beginRefresh, which need the recycler view
      // and the refresh listener set above; autoRefresh in beginRefresh fires that listener's
      // onRefresh.
      presenter.initData(getIntent());

   }


   @Override
   public void showList(List<ScanSignUiData> list) {
      // The adapter is built only once, around the first list it receives. Later calls ignore the
      // list argument and only notify, so new data must be written into that same list object.
      if (null == adapter) {
         adapter = new DispatchAdapter(1, this, list);

         // Item actions from the adapter go unchanged to the presenter's onItemAction.
         adapter.setListener((type, lists) -> presenter.onItemAction(type, lists));

         binding.titleBarBinding.recyclerView.setAdapter(adapter);

      } else {
         adapter.notifyDataSetChanged();
      }
   }

   @Override
   public void refreshList() {
      // Does nothing until showList has created the adapter.
      if (null != adapter) adapter.notifyDataSetChanged();
   }

   @Override
   public void beginRefresh() {
      binding.titleBarBinding.refreshLayout.autoRefresh();
   }

   @Override
   public void updateLoadState(boolean isEmpty, boolean isAllData) {
      // The empty view follows isEmpty. Load-more is switched off once every page has arrived, and
      // the adapter footer is shown in that same case.
      binding.titleBarBinding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
      binding.titleBarBinding.refreshLayout.setEnableLoadMore(!isAllData);
      if (null != adapter) adapter.setFooterVisible(isAllData);
   }

   @Override
   public void finishRefreshing() {
      // Both calls are made because the same method ends whichever gesture is running, a refresh
      // or a load-more.
      binding.titleBarBinding.refreshLayout.finishRefresh();
      binding.titleBarBinding.refreshLayout.finishLoadMore();
   }

   @Override
   public void setSortSelected(boolean selected) {
      binding.secondText.setSelected(selected);
   }


   @Override
   @NonNull
   protected WaitTakeAwayPresenter createPresenter() {
      return new WaitTakeAwayPresenterImpl();
   }

   @Override
   public void showSendOrderDialog(QuerySendOrderBean sendOrderBean,
                                   List<QueryExpressCompanyList> companyList, List<NetworkInfoBean> networkInfoList) {
      if (null == sendOrderDialog) {
         sendOrderDialog = new FilterDialog(this) {
            @Override
            public void onQuery(QuerySendOrderBean sendOrderBean) {
               // The dialog's query result goes to the presenter, which copies it into its own
               // query parameters and reloads from page 1.
               presenter.onSendOrderUpdated(sendOrderBean);
            }
         };

         dialogs.add(sendOrderDialog);
      }

      // Filled on every show, so the dialog reflects the latest parameters and lists, not those
      // from its first showing.
      sendOrderDialog.fillData(sendOrderBean, companyList, networkInfoList);
      sendOrderDialog.show();
   }


   @Override
   public void setRecordCountText(String text) {
      // The text arrives as HTML built from the presenter's count format, so fromHtml is needed
      // for the coloured count to render.
      binding.thirdText.setText(Html.fromHtml(text));
   }

}
