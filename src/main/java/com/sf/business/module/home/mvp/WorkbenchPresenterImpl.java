/*
 * Drives the workbench tab: initData and every resume call loadHomeData, which shows function
 * menus and then, when the 5000L throttle allows, refreshes the statistics and message counts.
 * Banners, protocol and registration data are fetched only while the model or preferences do not
 * hold them yet. Results are pushed to the view. The registration approval status picks which
 * dialog to show, and the system messages feed a two-second carousel timer that stopTasks disposes
 * and onViewResume starts again. The remaining handlers turn taps, banner clicks and activity
 * results into intents or RxBus events, and task-list taps go through a 1000L throttle.
 */
package com.sf.business.module.home.mvp;

import com.google.gson.reflect.TypeToken;

import app.util.ClassUtils;
import app.util.JsonUtil;
import app.util.RateLimiter;
import app.util.Timers;
import app.common.CollectionUtils;
import app.common.KeyValue;
import app.common.PrefsUtils;
import app.common.RxBus;
import app.common.RxUtils;
import app.frame.error.ApiCallback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import io.reactivex.disposables.Disposable;

import com.sf.api.bean.userSystem.BannerBean;
import com.sf.api.bean.userSystem.MessageIndexCountBean;
import com.sf.api.bean.userSystem.ProtocolBean;
import com.sf.api.bean.userSystem.RegisterDataBean;
import com.sf.api.bean.userSystem.functionMenu.FunctionMenuBean;
import com.sf.api.bean.workbench.WorkbenchStatistics;
import com.sf.business.module.data.WebLoadData;
import com.sf.business.module.dispatch.abnormalOutWarehousing.AbnormalOutWarehousingActivity;
import com.sf.business.module.dispatch.scanningWarehousing.ScanningWarehousingActivity;
import com.sf.business.module.dispatch.timeoutPiece.TimeoutPieceActivity;
import com.sf.business.module.dispatch.waitTakeAway.WaitTakeAwayActivity;
import com.sf.business.module.home.workbench.payDeposit.PayDepositActivity;
import com.sf.business.module.searchOrder.SearchOrderActivity;
import com.sf.business.module.sign.ScanSignActivity;
import com.sf.business.web.WebActivity;

import java.util.List;

@SuppressWarnings({"ResultOfMethodCallIgnored", "unchecked"})
public class WorkbenchPresenterImpl extends WorkbenchPresenter {

    // slowThrottle gates the network refresh in loadHomeData and is reset when the statistics
    // request fails; fastThrottle gates taps in openTaskList.
    private RateLimiter slowThrottle;
    private RateLimiter fastThrottle;

    private Disposable messageTimer;
    // Index of the first message on the next carousel page; it starts at 1, and the timer lambda
    // reads it again on each tick, so each page continues from where the last one stopped.
    private int carouselIndex;

    public WorkbenchPresenterImpl() {
        carouselIndex = 1;
        slowThrottle = new RateLimiter(5000L);
        fastThrottle = new RateLimiter(1000L);
    }

    private void loadBanners() {
        getModel().loadBanners(new ApiCallback<List<BannerBean>>() {
            @Override
            protected void onSuccess(List<BannerBean> data) throws Exception {
                getView().showBanners(data);
            }

            @Override
            protected void onFailure(int code, String msg) throws Exception {
            }
        });
    }

    private void loadMessageStats() {
        getModel().loadSysMessages(new ApiCallback<MessageIndexCountBean>() {
            @Override
            protected void onSuccess(MessageIndexCountBean data) throws Exception {
                // Counts the messages whose msgStatus is 1 and passes that number as the last
                // argument of showSummary.
                int count = 0;
                for (int i = 0; i < data.getSysMessages().size(); i++) {
                    if (data.getSysMessages().get(i).getMsgStatus() == 1) {
                        count++;
                    }
                }
                String unreadCount = count + "";
                String failureNumber = "通知失败 " + data.getFailureNumber();
                String notNoticeNumber = "待通知 " + data.getNotNoticeNumber();
                String balanceNumber = "剩余次数 " + data.getBalanceNumber();
                String fourthText = "";
                String fifthText = "";

                getView().showSummary(failureNumber, notNoticeNumber, balanceNumber, fourthText, fifthText, unreadCount);

                // Safe to call on every refresh, because startCarousel returns early while a timer
                // is still active.
                startCarousel(data.getSysMessages());
            }

            @Override
            protected void onFailure(int code, String msg) throws Exception {

            }
        });
    }

    private void checkProtocol() {
        getModel().loadProtocol(new ApiCallback<ProtocolBean>() {
            @Override
            protected void onSuccess(ProtocolBean data) throws Exception {
                // The cooperation agreement dialog appears only while protocol business 7 is
                // unsigned; confirming it signs the key "protocol_business_7" in
                // onAgreementConfirmed.
                if (!data.isProtocolBusiness7()) {
                    getView().showCooperationAgreement();
                } else if (!data.isProtocolUser()) {
                }
            }

            @Override
            protected void onFailure(int code, String error) throws Exception {
            }
        });
    }

    private void checkRegisterData() {
        getModel().loadRegisterData(new ApiCallback<RegisterDataBean>() {
            @Override
            protected void onSuccess(RegisterDataBean data) throws Exception {
                // Saving the JSON under "register_info" before any dialog makes loadHomeData skip
                // checkRegisterData on later calls, even in a new presenter, because the saved
                // string is no longer empty.
                PrefsUtils.putString(getView().getContext(), "register_info", JsonUtil.toJson(data));
                // sfApprovalStatus is checked first in each branch, so sfApprovalStatus 1 always
                // gives dialog 1, and sfApprovalStatus 0 with approvalStatus 0 falls to dialog 2;
                // a combination that matches no branch shows no dialog.
                if (data.getSfApprovalStatus() == 1) {
                    getView().showCompletionDialog(1);
                } else if (data.getSfApprovalStatus() == 2
                        || data.getApprovalStatus() == 0) {
                    getView().showCompletionDialog(2);
                } else if (data.getSfApprovalStatus() == 3
                        || data.getApprovalStatus() == 1) {
                    getView().showApplyStatusDialog(data, 3);
                } else if (data.getSfApprovalStatus() == 4
                        || data.getApprovalStatus() == 2) {
                    getView().showApplyStatusDialog(data, 4);
                }
            }

            @Override
            protected void onFailure(int code, String error) throws Exception {
            }
        });
    }

    private void showWorkbenchStatistics() {
        // Once the statistics are cached in the model they are shown again without a new request,
        // so later refreshes do not fetch them from the server.
        if (getModel().getWorkbenchStatistics() != null) {
            getView().showStatistics(getModel().getWorkbenchStatistics());
        } else {
            getModel().loadWorkbenchStatistics(new ApiCallback<WorkbenchStatistics>() {
                @Override
                protected void onFailure(int code, String msg) throws Exception {
                    // Resetting slowThrottle lets the next loadHomeData pass tryAcquire and try
                    // the request again.
                    slowThrottle.reset();
                }

                @Override
                protected void onSuccess(WorkbenchStatistics data) throws Exception {
                    getView().showStatistics(data);
                }
            });
        }
    }

    private void startCarousel(List<MessageIndexCountBean.SysMessageVo> sysMessages) {
        if (CollectionUtils.isCollectionEmpty(sysMessages)) {
            return;
        }
        // Only one carousel timer runs at a time; an active timer is left in place.
        if (RxUtils.isActive(messageTimer)) {
            return;
        }
        // With fewer than three messages no carousel starts; otherwise each 2000L tick shows a
        // page starting at carouselIndex and sets the next start to carouselIndex + 2.
        if (sysMessages.size() >= 3) {
            messageTimer = Timers.intervalTimer(2000L, m -> showCarouselPage(carouselIndex, carouselIndex + 2, sysMessages));
        }
    }

    private void loadHomeData() {
        // Menus are shown while server menus are not loaded or a cached menu list exists; showing
        // the cached list sets loaded back to false, so this stays true on later calls.
        if (!getModel().isLoaded() || getCachedFunctionMenus() != null) {
            showFunctionMenus();
        }

        if (slowThrottle.tryAcquire()) {
            showWorkbenchStatistics();
            loadMessageStats();
            if (getModel().getBanners() == null) {
                loadBanners();
            }

            if (getModel().getProtocol() == null) {
                checkProtocol();
            }
            // Registration data is requested only when it is neither in the model nor saved in
            // preferences.
            if (getModel().getRegisterData() == null
                    && TextUtils.isEmpty(PrefsUtils.getString(getView().getContext(),
                    "register_info", ""))) {
                checkRegisterData();
            }
        }
    }

    // Shows two consecutive messages, wrapping back to the start once the index runs past the end
    private void showCarouselPage(int index, int nextIndex, List<MessageIndexCountBean.SysMessageVo> data) {
        String firstMsg;
        String secondMsg;
        // Example with 5 messages: index 1 shows 1 and 2 and moves to 3, index 3 shows 3 and 4 and
        // moves to 5, and index 5 is past the end, so 0 and 1 are shown and the next index is 2;
        // with 4 messages, index 3 shows message 3 with the placeholder text.
        if (index <= data.size() - 1) {
            if (index <= data.size() - 2) {
                firstMsg = data.get(index).getMsgContent();
                secondMsg = data.get(index + 1).getMsgContent();
            } else {
                firstMsg = data.get(index).getMsgContent();
                secondMsg = "暂无更多数据...";
            }
        } else {
            firstMsg = data.get(0).getMsgContent();
            secondMsg = data.get(1).getMsgContent();
            nextIndex = 2;
        }
        carouselIndex = nextIndex;
        getView().showNotice(firstMsg, secondMsg);
    }

    @Override
    void initData(Bundle bundle) {
        loadHomeData();
    }

    @Override
    void onFunctionMenuClick(FunctionMenuBean menuBean) {
        // Only jumpType 1 is handled: functionUrl is loaded as a class name, and when no class is
        // found the user gets a "not yet open" toast.
        if (menuBean.jumpType == 1) {
            Class clazz = ClassUtils.loadClass(menuBean.functionUrl);
            if (clazz != null) {
                Intent intent = new Intent(getView().getContext(), clazz);
                getView().openIntent(intent);
            } else {
                getView().showToast("功能暂未开放，敬请期待");
            }
        }
    }

    @Override
    void onAgreementConfirmed() {
        getModel().signProtocol("protocol_business_7", new ApiCallback<Boolean>() {
            @Override
            protected void onFailure(int code, String msg) throws Exception {
                getView().showToast(msg);
            }

            @Override
            protected void onSuccess(Boolean data) throws Exception {
                if (data) {
                    getView().showToast("签署成功");
                }
            }
        });
    }

    public List<FunctionMenuBean> getCachedFunctionMenus() {
        // An empty or missing "menu_function" value goes to JsonUtil unchanged; showFunctionMenus
        // treats an empty result as no cache and falls back to the network.
        String json = PrefsUtils.getString(getView().getContext(), "menu_function", "");

        return JsonUtil.fromJsonType(json, new TypeToken<List<FunctionMenuBean>>() {
        }.getType());
    }

    @Override
    protected HomeModel createModel() {
        return new HomeModel();
    }

    void showFunctionMenus() {
        List<FunctionMenuBean> cachedMenus = getCachedFunctionMenus();
        if (!CollectionUtils.isCollectionEmpty(cachedMenus)) {
            // Marking the model as not loaded keeps loadHomeData calling showFunctionMenus, so the
            // cached list is shown again on each refresh.
            getModel().setLoaded(false);
            getView().showFunctionMenus(cachedMenus);
        } else {
            getModel().loadFunctionMenus(new ApiCallback<Boolean>() {
                @Override
                protected void onSuccess(Boolean data) throws Exception {
                    // False means the server gave no usable menus, so the view keeps what it
                    // already shows.
                    if (data) {
                        getView().showFunctionMenus(getModel().getFunctionMenus());
                    }
                }

                @Override
                protected void onFailure(int code, String msg) throws Exception {

                }
            });
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent intent) {
        super.handleActivityResult(requestCode, resultCode, intent);
        // Request code 110 returns the scanned text under "intoData", which is passed on to
        // SearchOrderActivity under the same key.
        if (requestCode == 110) {
            if (intent != null && intent.hasExtra("intoData")) {
                String scanResult = intent.getStringExtra("intoData");
                Intent searchIntent = new Intent(getView().getContext(), SearchOrderActivity.class);
                searchIntent.putExtra("intoData", scanResult);
                getView().openIntent(searchIntent);
            }
        }
    }

    @Override
    public void onViewResume() {
        super.onViewResume();
        loadHomeData();
        // Restarts the carousel from the cached messages, because stopTasks disposes the timer
        // when the view stops.
        if (!CollectionUtils.isCollectionEmpty(getModel().getSysMessages())) {
            startCarousel(getModel().getSysMessages());
        }
    }

    @Override
    public void stopTasks() {
        super.stopTasks();
        // After disposal, startCarousel can create a new timer on the next resume or message load.
        RxUtils.dispose(messageTimer);
    }

    @Override
    public void reapplyRegistration(RegisterDataBean data) {
        Intent intent = new Intent(getView().getContext(), PayDepositActivity.class);
        // intoType 2 opens PayDepositActivity on the rejection with its reason, for reapplying;
        // payDeposit uses 1, the approval with the deposit to pay.
        intent.putExtra("intoType", 2);
        intent.putExtra("rejectReason", data.getRejectReason());
        intent.putExtra("name", data.getContact());
        intent.putExtra("phone", data.getMobile());
        intent.putExtra("networkName", data.getNetworkName());
        intent.putExtra("deposit", data.getDeposit());
        // Province, city, district and street are joined with no separator.
        intent.putExtra("address", data.getProvinceName() + data.getCityName() + data.getDistrictName() + data.getAddress());
        getView().openIntent(intent);
    }

    @Override
    public void payDeposit(RegisterDataBean data) {
        Intent intent = new Intent(getView().getContext(), PayDepositActivity.class);
        intent.putExtra("intoType", 1);
        intent.putExtra("name", data.getContact());
        intent.putExtra("phone", data.getMobile());
        intent.putExtra("networkName", data.getNetworkName());
        intent.putExtra("deposit", data.getDeposit());
        intent.putExtra("address", data.getProvinceName() + data.getCityName() + data.getDistrictName() + data.getAddress());
        getView().openIntent(intent);
    }

    @Override
    void openTaskList(String text) {
        // Taps that come too soon after the last accepted one are ignored.
        if (!fastThrottle.tryAcquire()) {
            return;
        }

        // The match uses the shown label text: two labels post a homeSwitchTab event on RxBus to
        // switch tabs instead of opening an activity, and any other text does nothing.
        switch (text) {
            case "快速签收":
                getView().openIntent(new Intent(getView().getContext(), ScanSignActivity.class));
                break;

            case "派件入仓":
                getView().openIntent(new Intent(getView().getContext(), ScanningWarehousingActivity.class));
                break;

            case "异常标记":
                RxBus.getInstance().post(new KeyValue("homeSwitchTab", "异常件"));
                break;

            case "待出库":
                RxBus.getInstance().post(new KeyValue("homeSwitchTab", "待出库"));
                break;

            case "异常出库":
                getView().openIntent(new Intent(getView().getContext(), AbnormalOutWarehousingActivity.class));
                break;

            case "待取件":
                getView().openIntent(new Intent(getView().getContext(), WaitTakeAwayActivity.class));
                break;

            case "超时件":
                getView().openIntent(new Intent(getView().getContext(), TimeoutPieceActivity.class));
                break;
        }
    }

    @Override
    void onBannerClick(int position) {
        // The position indexes the model's banner list, so it must match the list given to
        // showBanners.
        BannerBean bannerBean = getModel().getBanners().get(position);
        Intent intent = new Intent(getView().getContext(), WebActivity.class);
        intent.putExtra("intoData", new WebLoadData("活动详情", bannerBean.linkPath));
        getView().openIntent(intent);
    }
}
