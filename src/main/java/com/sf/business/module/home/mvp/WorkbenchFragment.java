/*
 * Renders the workbench tab and turns its taps into navigation or presenter calls.
 * WorkbenchPresenter pushes data back through the show methods: statistics counts, summary texts,
 * notice lines, banners and a function-menu grid. It also drives three prompt dialogs, each built
 * on first use and then reused, so every show call rewrites the texts that change. Widget
 * listeners are wired once in initView. A few taps open screens directly, while task-card labels,
 * banner and menu taps, and dialog buttons go to the presenter.
 */
package com.sf.business.module.home.mvp;

import app.ui.adapter.FunctionMenuAdapter;
import app.util.DateUtil;
import app.util.ViewUtils;
import app.ui.dialog.FeedbackDialog;
import app.ui.dialog.ScrollContentDialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sf.api.bean.userSystem.BannerBean;
import com.sf.api.bean.userSystem.RegisterDataBean;
import com.sf.api.bean.userSystem.functionMenu.FunctionMenuBean;
import com.sf.api.bean.workbench.WorkbenchStatistics;
import com.sf.business.module.businessStatistics.BusinessStatisticsDetailsActivity;
import com.sf.business.module.notice.messageNotice.MessageNoticeActivity;
import com.sf.business.module.notice.noticeManagement.NoticeManagementActivity;
import com.sf.business.module.notice.sendDetails.SendDetailsActivity;
import com.sf.business.module.personalCenter.storeInfo.StoreInfoActivity;
import com.sf.business.module.scanBarcode.ScanBarcodeActivity;
import com.sf.business.module.searchOrder.SearchOrderActivity;
import com.sf.frame.base.BaseFragment;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.HomeStatisticsBindingBase;

import java.util.List;

/**
 * binding is assigned in createView and every other method dereferences it, so none of them may
 * run before the layout is inflated.
 */
public class WorkbenchFragment extends BaseFragment<WorkbenchPresenter> implements WorkbenchView, View.OnClickListener {

    /**
     * Store-info prompt, created by the first showCompletionDialog call and kept for later calls.
     */
    private FeedbackDialog completionDialog;

    /**
     * Created by the first showFunctionMenus call; while it is null the grid has no adapter
     * attached.
     */
    private FunctionMenuAdapter menuAdapter;
    private HomeStatisticsBindingBase binding;
    /**
     * Built on the first showCooperationAgreement call and reused afterwards.
     */
    private ScrollContentDialog agreementDialog;
    /**
     * One instance shared by the rejected and the approved registration cases.
     */
    private FeedbackDialog applyStatusDialog;

    /**
     * Every button hides the dialog, and only button type 1 also opens StoreInfoActivity. Because
     * the instance is reused, each tag branch sets the subtitle and buttons again. Tag 1 asks
     * whether to complete the information for review and sets both buttons, restoring the right
     * button that tag 2 blanks. Tag 2 says the information is under review and keeps only the left
     * button. Any other tag shows the dialog with whatever texts were set last.
     */
    @Override
    public void showCompletionDialog(final int tag) {
        if (completionDialog == null) {
            completionDialog = new FeedbackDialog(getContext()) {
                @Override
                protected void onButtonClick(int type) {
                    if (type == 1) {
                        Intent intent = new Intent(getContext(), StoreInfoActivity.class);
                        startActivity(intent);
                    }
                    completionDialog.hide();
                }
            };
            completionDialog.setTitle("温馨提示");
            dialogs.add(completionDialog);
        }
        if(tag==1){
            completionDialog.setSubtitle("当前无操作星通件资质，是否补全信息提交审核?");
            completionDialog.setRightButton("现在就去", R.color.auto_orange_F5AA00, R.drawable.whole_round_stroke_orange_no_bg);
            completionDialog.setLeftButton("暂不处理", R.color.auto_orange_F5AA00, R.drawable.whole_round_stroke_orange_no_bg);
        }else if(tag==2){
            completionDialog.setSubtitle("信息正在审核中，不能操作星通件");
            completionDialog.setRightText("");
            completionDialog.setLeftButton("确定", R.color.auto_orange_F5AA00, R.drawable.whole_round_stroke_orange_no_bg);
        }
        completionDialog.show();
    }

    /**
     * Writes each count into its card as decimal text, so an inputQuantity of 12 shows "12". The
     * temporary-count badge appears only for a positive value. For zero or less it is set to GONE,
     * so it takes no space in the layout.
     */
    @Override
    public void showStatistics(WorkbenchStatistics item) {
        binding.cbvTodayEnterWarehouse.setContent(String.valueOf(item.inputQuantity));
        binding.cbvTodayOutWarehouse.setContent(String.valueOf(item.outQuantity));
        binding.cbvWaitOutbound.setContent(String.valueOf(item.stayQuantity));
        binding.cbvTimeout.setContent(String.valueOf(item.timeOutQuantity));
        binding.cbvAbnormalMark.setContent(String.valueOf(item.failQuantity));
        binding.cbvAbnormalOutbound.setContent(String.valueOf(item.backupsQuantity));
        binding.cbvPendingPickup.setContent(String.valueOf(item.pendingQuantity));
        if(item.temporaryQuantity>0){
            binding.tvTemporaryCount.setText(String.valueOf(item.temporaryQuantity));
            binding.tvTemporaryCount.setVisibility(View.VISIBLE);
        }else{
            binding.tvTemporaryCount.setVisibility(View.GONE);
        }
    }

    /**
     * Feeds one new notice into the flipper by recycling its first child. If that child is llItem,
     * llItem's type and content texts are set and it moves from the front to the end. Otherwise
     * llItem2 is updated and moved the same way. With fewer than two children only the animations
     * are applied and no text changes. The animations are reapplied on every call.
     */
    @Override
    public void showNotice(String firstMessage, String secondMessage) {
        binding.vfNotice.setInAnimation(getContext(), R.anim.in_bottomtop);
        binding.vfNotice.setOutAnimation(getContext(), R.anim.out_topbottom);
        if (binding.vfNotice.getChildCount() > 1) {
            if (binding.vfNotice.getChildAt(0) instanceof LinearLayout && binding.vfNotice.getChildAt(0).getId() == R.id.llItem) {
                binding.tvNoticeType.setText(firstMessage);
                binding.tvNoticeContent.setText(secondMessage);
                binding.vfNotice.removeViewAt(0);
                binding.vfNotice.addView(binding.llItem);
            } else {
                binding.tvNoticeType2.setText(firstMessage);
                binding.tvNoticeContent2.setText(secondMessage);
                binding.vfNotice.removeViewAt(0);
                binding.vfNotice.addView(binding.llItem2);
            }
        }
    }

    /**
     * Button 1 calls payDeposit and button 0 calls reapplyRegistration, both with registerData,
     * and any button hides the dialog. Type 3 is the rejected case: it asks about refilling the
     * application, sets the left button and blanks the right text. Every other type is the
     * approved case: it asks about paying the deposit, sets the right button and blanks the left
     * text.
     */
    @Override
    public void showApplyStatusDialog(RegisterDataBean registerData, final int type) {
        if (applyStatusDialog == null) {
            applyStatusDialog = new FeedbackDialog(getContext()) {
                @Override
                protected void onButtonClick(int which) {
                    if(which==1){
                        presenter.payDeposit(registerData);
                    }else if(which==0){
                        presenter.reapplyRegistration(registerData);
                    }
                    applyStatusDialog.hide();
                }
            };
            applyStatusDialog.setTitle("温馨提示");
            dialogs.add(applyStatusDialog);
        }
        if(type==3){
            applyStatusDialog.setSubtitle("您的申请信息已驳回，是否重新填写信息提交审核");
            applyStatusDialog.setRightText("");
            applyStatusDialog.setLeftButton("现在就去", R.color.auto_orange_F5AA00, R.drawable.whole_round_stroke_orange_no_bg);
        }else{
            applyStatusDialog.setSubtitle("您的申请已审核通过，是否前往缴纳押金?");
            applyStatusDialog.setRightButton("现在就去", R.color.auto_orange_F5AA00, R.drawable.whole_round_stroke_orange_no_bg);
            applyStatusDialog.setLeftText("");
        }
        applyStatusDialog.show();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // All loading is delegated to the presenter.
        presenter.initData(savedInstanceState);
    }


    /**
     * Taps are routed in two ways. Views registered with this are handled by id in onClick. The
     * task cards instead pass their display label to presenter.openTaskList.
     */
    @Override
    protected void initView(View view) {
        binding.cbvTodayEnterWarehouse.setOnClickListener(this);
        binding.cbvTodayOutWarehouse.setOnClickListener(this);
        binding.tvNoticeFail.setOnClickListener(this);
        binding.tvWaitNotice.setOnClickListener(this);
        binding.tvSurplusCount.setOnClickListener(this);
        binding.rlMessageNoticeView.setOnClickListener(this);

        binding.cbvDispatchInbound.setOnClickListener(v-> presenter.openTaskList("派件入仓"));
        binding.cbvQuickSign.setOnClickListener(v-> presenter.openTaskList("快速签收"));
        binding.cbvAbnormalOutbound.setOnClickListener(v->presenter.openTaskList("异常出库"));

        binding.cbvPendingPickup.setOnClickListener(v->presenter.openTaskList("待取件"));

        // Index 1 opens the barcode scanner for a result, with request code 110 and two prompt
        // texts. Any other index opens order search with intoType 1.
        binding.searchBar.setViewClickListener(index -> {
            if (index == 1) { //扫码
                Intent intent = new Intent(getContext(), ScanBarcodeActivity.class);
                intent.putExtra("intoData", "扫描运单");
                intent.putExtra("intoData2", "请扫描运单条码");
                launchForResult(110, intent);
            } else { //订单搜索
                Intent intent = new Intent(getContext(), SearchOrderActivity.class);
                intent.putExtra("intoType", 1);
                openIntent(intent);
            }
        });
        binding.cbvTimeout.setOnClickListener(v->presenter.openTaskList("超时件"));
        binding.cbvWaitOutbound.setOnClickListener(v->presenter.openTaskList("待出库"));
        binding.cbvAbnormalMark.setOnClickListener(v->presenter.openTaskList("异常标记"));

        // Lays out five menu items per row.
        binding.rvFunctionMenu.setLayoutManager(new GridLayoutManager(getContext(), 5));

        // displayImage casts each image entry to BannerBean, so the list given to setImages in
        // showBanners must hold only BannerBean objects. Images are drawn with corners rounded by
        // the dp_5 dimension.
        binding.banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                ViewUtils.loadRoundedImage(context, imageView, ((BannerBean) path).imagePath, -1, ViewUtils.getDimensionPixelSize(R.dimen.dp_5));
            }
        });
        binding.banner.setOnBannerListener(index->{
            presenter.onBannerClick(index);
        });
        // Stays hidden until showBanners supplies images.
        binding.banner.setVisibility(View.GONE);
    }

    @Override
    protected View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflating with a null parent means the root's layout_ attributes are not resolved
        // against any container.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_work_bench, null, false));
        return binding.getRoot();
    }

    /**
     * Reveals the banner, then loads the new list and starts its cycle.
     */
    @Override
    public void showBanners(List<BannerBean> list) {
        binding.banner.setVisibility(View.VISIBLE);
        binding.banner.setImages(list);
        binding.banner.start();
    }

    @Override
    public void showSummary(String noticeFailText, String waitNoticeText, String surplusCountText, String fourthText, String fifthText, String unreadCount) {
        binding.tvNoticeFail.setText(noticeFailText);
        binding.tvWaitNotice.setText(waitNoticeText);
        binding.tvSurplusCount.setText(surplusCountText);

        binding.tvBalance.setText(unreadCount);
    }

    @NonNull
    @Override
    protected WorkbenchPresenter createPresenter() {
        return new WorkbenchPresenterImpl();
    }

    /**
     * Cannot be cancelled and offers only the right button. Any button click, whatever its type,
     * reports the agreement as confirmed and hides the dialog. The text comes from the
     * cooperation_agreement string resource.
     */
    @Override
    public void showCooperationAgreement() {
        if (agreementDialog == null) {
            agreementDialog = new ScrollContentDialog(getContext()) {
                @Override
                protected void onButtonClick(int type) {
                    presenter.onAgreementConfirmed();
                    agreementDialog.hide();
                }
            };
            agreementDialog.setLeftText("");
            agreementDialog.setCancelable(false);
            agreementDialog.setContent(getResources().getString(R.string.cooperation_agreement));
            agreementDialog.setRightButton("同意", R.color.auto_black, R.drawable.round_orange_bg_r26);
            dialogs.add(agreementDialog);
        }
        agreementDialog.show();
    }

    /**
     * Both today cards open the statistics details with today's date, formatted yyyy-MM-dd, as
     * both ends of the range. The notice-failure and waiting-notice texts open SendDetailsActivity
     * with intoData 4 and 5 respectively. The remaining ids open their screens with no extras.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        if (view.getId() == R.id.cbvTodayEnterWarehouse || view.getId() == R.id.cbvTodayOutWarehouse) {
            intent = new Intent();
            intent.putExtra("intoData", DateUtil.formatNow("yyyy-MM-dd"));
            intent.putExtra("intoData2", DateUtil.formatNow("yyyy-MM-dd"));
            intent.setClass(activity, BusinessStatisticsDetailsActivity.class);
            startActivity(intent);

        } else if (view.getId() == R.id.tvNoticeFail) {
            intent = new Intent(getContext(), SendDetailsActivity.class);
            intent.putExtra("intoData", 4);
            startActivity(intent);

        } else if (view.getId() == R.id.tvWaitNotice) {
            intent = new Intent(getContext(), SendDetailsActivity.class);
            intent.putExtra("intoData", 5);
            startActivity(intent);
        } else if (view.getId() == R.id.tvSurplusCount) {
            startActivity(new Intent().setClass(getContext(), NoticeManagementActivity.class));

        } else if (view.getId() == R.id.rlMessageNoticeView) {
            startActivity(new Intent(getContext(), MessageNoticeActivity.class));
        }
    }

    /**
     * The first call wraps list in a new adapter and attaches it. Later calls swap in the new data
     * and redraw every item with notifyDataSetChanged. A menu tap passes the tapped bean to the
     * presenter.
     */
    @Override
    public void showFunctionMenus(List<FunctionMenuBean> list) {
        if (menuAdapter == null) {
            menuAdapter = new FunctionMenuAdapter(getContext(), list) {
                @Override
                protected void onMenuClick(int position, FunctionMenuBean bean) {
                    presenter.onFunctionMenuClick(bean);
                }
            };
            binding.rvFunctionMenu.setAdapter(menuAdapter);
        } else {
            menuAdapter.setData(list);
            menuAdapter.notifyDataSetChanged();
        }
    }
}
