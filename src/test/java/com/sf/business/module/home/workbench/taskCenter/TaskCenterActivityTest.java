package com.sf.business.module.home.workbench.taskCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;
import com.sylanor.eshoufaPlus.UserActions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The task centre, opened from the workbench menu by class name: nothing in it loads tasks or
 * banners, so it shows its bar with the banner hidden, and its back button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterActivityTest extends LoggedInScreenTest {

    @Test
    public void itOpensWithItsBannerHiddenAndBackClosesIt() {
        Activity screen = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.banner).getVisibility());

        UserActions.tapText(screen.getWindow().getDecorView(), "返回");

        assertTrue(screen.isFinishing());
    }
}
