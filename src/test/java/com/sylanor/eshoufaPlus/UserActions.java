package com.sylanor.eshoufaPlus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sf.mylibrary.R;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

/** What a user does on the account and team screens: pick a menu item, take a photo, tap a text. */
public final class UserActions {

    private UserActions() {
    }

    /** Picks the item at the position of the bottom menu that the screen shows. */
    public static void pickMenuItem(int position) {
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.lvAutoMenus);
        menu.performItemClick(null, position, position);
    }

    /**
     * Picks "拍照" in the photo menu the screen shows; the camera screen it starts "takes" a small
     * JPEG at the path it was given and returns it.
     */
    public static void takePhoto(Activity activity) throws IOException {
        pickMenuItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        File file = new File(camera.intent.getStringExtra("imgPath"));
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
    }

    /** Taps the first shown view of the dialog whose text is the given one. */
    public static void tapText(Dialog dialog, String text) {
        tapText(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Taps the first shown text under the root that is the given one, on the nearest view around
     * it that takes clicks (the text itself, or the row or button that holds it).
     */
    public static void tapText(View root, String text) {
        for (TextView view : Start.textViews(root)) {
            if (text.contentEquals(view.getText()) && view.isShown()) {
                View clicked = view;
                while (!clicked.hasOnClickListeners() && clicked.getParent() instanceof View) {
                    clicked = (View) clicked.getParent();
                }
                atRest(view);
                onScreen(view, text);
                enabled(clicked, text);
                clicked.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + Start.visibleTexts(root));
    }

    /** Taps a shown view that has no text of its own (an icon, an image), as {@link #tapText} taps a text. */
    public static void tap(View view) {
        atRest(view);
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        onScreen(view, name);
        enabled(view, name);
        view.performClick();
    }

    /**
     * Lets each pull-to-refresh at or around the view come to rest: while its animation runs (on
     * the clock) its list is held down, off where the user sees it, and a reload is ignored.
     */
    public static void atRest(View view) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at instanceof SmartRefreshLayout) {
                SmartRefreshLayout refresh = (SmartRefreshLayout) at;
                Start.waitUntil("the list at rest", () -> {
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                    return refresh.getState() == RefreshState.None;
                });
            }
        }
    }

    /**
     * Scrolls the view into sight where the screen scrolls, and refuses it when it is not shown or
     * has no size on the screen, as a user could not tap it then.
     */
    private static void onScreen(View view, String name) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        if (!view.getGlobalVisibleRect(new Rect())) {
            // once more where a late layout (an image that arrived) moved it after the scroll
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            ShadowLooper.idleMainLooper();
        }
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0
                || !view.getGlobalVisibleRect(new Rect())) {
            throw new AssertionError(name + " is not on the screen (" + view.getWidth() + "x" + view.getHeight() + ")");
        }
    }

    /** Refuses a view that is not enabled, as a user's tap on it does nothing. */
    private static void enabled(View view, String name) {
        if (!view.isEnabled()) {
            throw new AssertionError(name + " is not enabled");
        }
    }

    /**
     * Runs the main looper for half a second, for an answer that leaves nothing on screen (a uuid
     * the presenter keeps) to reach the screen.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Lets the next message the app shows make a toast of this test's own: ToastHelper, a
     * singleton that outlives a test, otherwise only re-labels a toast of an earlier test for two
     * seconds after it.
     */
    public static void freshToasts() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = app.util.ToastHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The texts of the dialog shown last, or none when it is not showing. */
    public static java.util.List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? new java.util.ArrayList<>()
                : Start.visibleTexts(dialog.getWindow().getDecorView());
    }
}
