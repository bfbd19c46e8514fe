/*
 * Drives the bank card screen through the model. Launching loads the list, adding first checks the
 * signing status and submits only when it allows, and deleting asks for confirmation before
 * calling the server. Each request shows a tip dialog that both callbacks dismiss, and failures
 * show the server message. Every successful add or delete reloads the list, so the view shows the
 * server's current cards.
 */
package com.sf.business.module.personalCenter.bankCard;

import app.frame.error.ApiCallback;

import android.content.Intent;

import com.sf.api.bean.finance.AddBankCardBody;
import com.sf.api.bean.finance.GetBankCardListBean;
import com.sf.api.bean.finance.GetUsersYijiayiStatusBody;
import com.sf.api.bean.finance.UsersYijiayiStatusBean;
import com.sf.business.module.personalCenter.commission.signUp.SignUpActivity;

public class BankCardPresenterImpl extends BankCardPresenter {
	/**
	 * 提交银行卡信息
	 */
	private void submitBankCard(String name, String cardNumber) {
		getView().showTipDialog("提交中...");
		// The name and card number arrive already non-empty, because the activity's dialog rejects
		// blank input before calling addBankCard.
		AddBankCardBody body = new AddBankCardBody(name, cardNumber, "0");
		getModel().requestAddBankCard(body, new ApiCallback<Boolean>() {
			@Override
			protected void onFailure(int code, String msg) throws Exception {
				getView().dismissTipDialog();
				getView().showWaitDialog(msg);
			}

			@Override
			protected void onSuccess(Boolean data) throws Exception {
				getView().dismissTipDialog();
				getView().showToast("添加成功");
				loadBankCards();
			}
		});
	}

	/**
	 * 加载银行卡列表
	 */
	private void loadBankCards() {
		getView().showTipDialog("加载数据...");
		getModel().requestBankCards(new ApiCallback<Boolean>() {
			@Override
			protected void onFailure(int code, String msg) throws Exception {
				getView().dismissTipDialog();
				getView().showWaitDialog(msg);
			}

			@Override
			protected void onSuccess(Boolean data) throws Exception {
				getView().dismissTipDialog();
				getView().showBankCards(getModel().getBankCards());
			}
		});
	}

	/**
	 * 查询签约状态，已签约则提交银行卡，否则提示去签约
	 */
	public void checkSigningAndAdd(String name, String cardNumber) {
		getView().showTipDialog("加载数据...");
		GetUsersYijiayiStatusBody body = new GetUsersYijiayiStatusBody("");
		getModel().requestSigningStatus(body, new ApiCallback<UsersYijiayiStatusBean>() {
			@Override
			protected void onFailure(int code, String msg) throws Exception {
				getView().dismissTipDialog();
				getView().showWaitDialog(msg);
			}

			@Override
			protected void onSuccess(UsersYijiayiStatusBean data) throws Exception {
				getView().dismissTipDialog();
				// Only a signing status of 3 leads to submitBankCard. Any other status shows an
				// alert whose text and action depend on whether the sign type is 1.
				if (data.getSigningStatus() == 3) {
					submitBankCard(name, cardNumber);
				} else {
					if (data.getSignType() == 1) {
						getView().showAlertDialog("温馨提示", "请前往小程序进行签约", "确定", "丰昂签约", null);
					} else {
						// This action string is matched by a case in onCustomAction, which opens
						// SignUpActivity.
						getView().showAlertDialog("温馨提示", "签约成功后才能添加银行卡", "去签约", "国搜签约", null);
					}

				}
			}
		});
	}

	@Override
	protected BankCardModel createModel() {
		return new BankCardModel();
	}

	@Override
	public void onCustomAction(String action, Object data) {
		super.onCustomAction(action, data);
		// Returning on null matters because a switch on a null String throws NullPointerException.
		if (action == null) {
			return;
		}
		switch (action) {
			// This case is reached with the action string passed by deleteBankCard, so data is the
			// GetBankCardListBean given there and the cast holds.
			case "删除银行卡":
				GetBankCardListBean bean = (GetBankCardListBean) data;
				getView().showTipDialog("提交中...");
				getModel().requestDeleteBankCard(bean.getId(), new ApiCallback<Boolean>() {
					@Override
					protected void onFailure(int code, String msg) throws Exception {
						getView().dismissTipDialog();
						getView().showWaitDialog(msg);
					}

					@Override
					protected void onSuccess(Boolean data) throws Exception {
						getView().dismissTipDialog();
						getView().showToast("删除成功");
						loadBankCards();
					}
				});
				break;
			case "丰昂签约":
				break;

			case "国搜签约":
				getView().openIntent(new Intent().setClass(getView().getContext(), SignUpActivity.class));
				break;

		}

	}

	@Override
	void handleIntent(Intent intent) {
		loadBankCards();
	}

	@Override
	void addBankCard(String name, String cardNumber) {
		checkSigningAndAdd(name, cardNumber);
	}

	@Override
	void deleteBankCard(GetBankCardListBean bankCardListBean) {
		// Deletion waits for the alert, and the bean travels as the alert's data so onCustomAction
		// can delete the right card.
		getView().showAlertDialog("温馨提示", "确认删除银行卡吗？", "确定", "删除银行卡", bankCardListBean);
	}
}
