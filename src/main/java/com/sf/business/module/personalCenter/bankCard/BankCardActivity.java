/*
 * Screen that lists the user's bank cards in a ListView and lets them add or delete one, handing
 * every network step to BankCardPresenter. onCreate inflates the binding and then calls initView,
 * which wires the back button and a footer row that opens the add-card dialog, and finally passes
 * the launch intent to the presenter, which starts the first load. The presenter pushes cards back
 * through showBankCards, while delete clicks from the adapter and validated dialog input flow back
 * into the presenter.
 */
package com.sf.business.module.personalCenter.bankCard;

import app.ui.adapter.BankCardAdapter;
import app.ui.dialog.AddBankCardDialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.business.utils.view.CustomItemView;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.ListTabBinding5;

import java.util.List;

public class BankCardActivity extends BaseMvpActivity<BankCardPresenter> implements BankCardView {
	private ListTabBinding5 binding;
	private BankCardAdapter adapter;
	private AddBankCardDialog dialog;

	private void initView() {
		binding.tabBarView.setLeftClickListener(v -> finish());
		View footView = LayoutInflater.from(this).inflate(R.layout.activity_bank_card_listview_foot, null);
		// The footer is attached before any adapter is set in showBankCards, which older ListView
		// versions require.
		binding.listView.addFooterView(footView);
		CustomItemView civMyTeam = footView.findViewById(R.id.civMyTeam);
		civMyTeam.setViewClickListener(new CustomItemView.ViewClickListener() {
			@Override
			public void onItemClick(int index) {
				showAddCardDialog();
			}
		});
		presenter.handleIntent(getIntent());
	}

	@Override
	public void showBankCards(List<GetBankCardListBean> datas) {
		// The adapter is built once around the first list it receives, and later calls only notify
		// it. This works because the presenter passes the same list object each time, and the
		// model never reassigns its bankCards field.
		if (adapter == null) {
			adapter = new BankCardAdapter(this, datas) {
				@Override
				protected void onDeleteClick(GetBankCardListBean bean) {
					presenter.deleteBankCard(bean);
				}
			};
			binding.listView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
	}

	@NonNull
	@Override
	protected BankCardPresenter createPresenter() {
		return new BankCardPresenterImpl();
	}

	public void showAddCardDialog() {
		// The dialog is created once and reused, and resetInput clears the previous entry before
		// each show.
		if (dialog == null) {
			dialog = new AddBankCardDialog(this) {
				@Override
				protected void onSubmit(String name, String number) {
					// An empty name or number shows a toast and keeps the dialog open; only
					// complete input dismisses it and reaches the presenter.
					if (TextUtils.isEmpty(name)) {
						BankCardActivity.this.showToast("请输入持卡人姓名");
						return;
					}
					if (TextUtils.isEmpty(number)) {
						BankCardActivity.this.showToast("请输入银行卡号码");
						return;
					}
					dismiss();
					presenter.addBankCard(name, number);
				}
			};
			dialogs.add(dialog);
		}
		dialog.resetInput();
		dialog.show();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_card);
		initView();
	}
}
