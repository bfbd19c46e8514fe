/*
 * Home screen with a four-tab bar. Taps go to HomePresenter.switchTab, which calls back
 * updateTabSelection and showFragment. Tabs 1 to 4 map to the workbench, dispatch, statistics and
 * personal fragments. Each is created on first use and added to llFragmentView, and afterwards it
 * is only hidden or shown. currentFragment tracks the visible one, whose onPauseView and
 * onResumeView are driven by tab switches and by the activity's onStart and onStop. Back does not
 * close the screen.
 */
package com.sf.business.module.home;

import app.util.SystemActions;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.sf.business.module.home.dispatch.DispatchFragment;
import com.sf.business.module.home.mvp.WorkbenchFragment;
import com.sf.business.module.home.personal.PersonalFragment;
import com.sf.business.module.home.statistics.StatisticsFragment;
import com.sf.frame.base.BaseFragment;
import com.sf.frame.base.BaseMvpActivity;
import com.sf.mylibrary.R;
import com.sf.mylibrary.binding.WorkBenchBindingBase;

public class HomeActivity extends BaseMvpActivity<HomePresenter> implements HomeView {
    /**
     * The fragment now visible, which receives the pause and resume calls; it is null until the
     * first showFragment.
     */
    private BaseFragment<?> currentFragment;
    private WorkbenchFragment workbenchFragment;
    private DispatchFragment dispatchFragment;
    private StatisticsFragment statisticsFragment;
    private PersonalFragment personalFragment;
    private WorkBenchBindingBase binding;


    private void initView() {
        binding.layoutWorkbench.setOnClickListener(view -> presenter.switchTab(1));
        binding.layoutDispatch.setOnClickListener(view -> presenter.switchTab(2));
        binding.layoutStatistics.setOnClickListener(view -> presenter.switchTab(3));
        binding.layoutPersonal.setOnClickListener(view -> presenter.switchTab(4));
        // Called last, once listeners are set. It leads to switchTab(1) and so to showFragment,
        // which needs the binding from onCreate.
        presenter.handleIntent(getIntent());
    }

    /**
     * Pauses and hides the outgoing fragment and shows the new one in a single transaction.
     * onResumeView is called here only when the fragment already existed (isNewlyAdded false).
     */
    private void switchFragment(FragmentTransaction transaction, boolean isNewlyAdded, BaseFragment<?> fragment) {
        // Skipped on the first switch, when no fragment is visible yet.
        if (currentFragment != null) {
            currentFragment.onPauseView();
            transaction.hide(currentFragment);
        }
        currentFragment = fragment;
        // The transaction is always committed here; isNewlyAdded only decides onResumeView.
        transaction.show(currentFragment).commit();
        if (!isNewlyAdded)
            currentFragment.onResumeView();
    }

    private void setTabSelected(ImageView imageView, TextView textView, boolean selected) {
        imageView.setSelected(selected);
        textView.setSelected(selected);
    }

    @Override
    public void updateTabSelection(int tabIndex) {
        // Only the pair matching tabIndex is selected. For 3, the statistics icon and text turn on
        // and the other three turn off; a value outside 1 to 4 clears all.
        setTabSelected(binding.ivWorkbench, binding.tvWorkbench, tabIndex == 1);
        setTabSelected(binding.ivDispatch, binding.tvDispatch, tabIndex == 2);
        setTabSelected(binding.ivStatistics, binding.tvStatistics, tabIndex == 3);
        setTabSelected(binding.ivPersonal, binding.tvPersonal, tabIndex == 4);
    }

    @NonNull
    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on key down goes to SystemActions.goHome and returns true. This consumes the event,
        // so the default back handling, which would finish the activity, does not run. Key up and
        // other keys fall through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                SystemActions.goHome(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes the visible fragment when the activity becomes visible again; onStop pauses it
        // to match.
        if (currentFragment != null) {
            currentFragment.onResumeView();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (currentFragment != null) {
            currentFragment.onPauseView();
        }
    }

    @Override
    public void showFragment(int tabIndex) {
        // A new transaction is begun on each call, and only switchFragment commits it. An index
        // outside 1 to 4 leaves it uncommitted and the screen unchanged.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        boolean isNewlyAdded = true;
        switch (tabIndex) {
            case 1: {
                // The first visit creates the fragment and adds it to the container in the same
                // transaction that shows it. Later visits reuse it and set isNewlyAdded false so
                // that switchFragment resumes it.
                if (workbenchFragment == null) {
                    workbenchFragment = new WorkbenchFragment();
                    transaction.add(R.id.llFragmentView, workbenchFragment);
                } else {
                    isNewlyAdded = false;
                }
                switchFragment(transaction, isNewlyAdded, workbenchFragment);
            }
            break;
            case 2: {
                if (dispatchFragment == null) {
                    dispatchFragment = new DispatchFragment();
                    transaction.add(R.id.llFragmentView, dispatchFragment);
                } else {
                    isNewlyAdded = false;
                }
                switchFragment(transaction, isNewlyAdded, dispatchFragment);
            }
            break;
            case 3: {
                if (statisticsFragment == null) {
                    statisticsFragment = new StatisticsFragment();
                    transaction.add(R.id.llFragmentView, statisticsFragment);
                } else {
                    isNewlyAdded = false;
                }
                switchFragment(transaction, isNewlyAdded, statisticsFragment);
            }
            break;
            case 4: {

                if (personalFragment == null) {
                    personalFragment = new PersonalFragment();
                    transaction.add(R.id.llFragmentView, personalFragment);
                } else {
                    isNewlyAdded = false;
                }
                switchFragment(transaction, isNewlyAdded, personalFragment);
            }
            break;
        }
    }
}
