/*
 * Seeds once five templates under the kinds 10, 20, 30 and 40, two of them for kind 10. The hub's
 * "通知模板" opens the templates screen, whose hints show each kind's template with the '#' marks
 * removed. Tapping the kind-10 hint opens that kind's list, where the first template is marked as
 * in use. Editing the second and switching it on is expected to close the editor and store "IN02"
 * for kind 10. A new templates screen then shows the new text, and kind 30's hint is unchanged.
 */
package com.sf.business.module.notice.noticeTemplate;

import static com.sf.business.module.notice.NoticeSeeds.template;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.tap;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.module.notice.noticeManagement.NoticeManagementActivity;
import com.sf.business.module.notice.templateDetails.SmsTemplateDetailsActivity;
import com.sf.business.module.notice.templateSet.SmsTemplateSettingActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The notice templates that the hub's 通知模板 opens: each kind shows the template in use; a kind's
 * list marks it, and another one chosen in its editor becomes the one in use.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeTemplateActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        // For kind 10, IN01 is added first and is the one the list marks in use before any choice.
        backend.store().addSmsTemplate(10, template("IN01", "取件码#take_code#，请到#address#取件"));
        backend.store().addSmsTemplate(10, template("IN02", "您的快递已到，取件码#take_code#，电话#phone#"));
        backend.store().addSmsTemplate(20, template("RE01", "您的快递还未取，取件码#take_code#"));
        backend.store().addSmsTemplate(30, template("IN31", "云呼入库"));
        backend.store().addSmsTemplate(40, template("RE41", "云呼催件"));
    }

    @Test
    public void aTemplateChosenInItsKindsListBecomesTheOneInUse() {
        Activity hub = Robolectric.buildActivity(NoticeManagementActivity.class).setup().get();
        tapText(hub.getWindow().getDecorView(), "通知模板");
        Activity templates = Robolectric.buildActivity(NoticeTemplateActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        TextView warehouse = templates.findViewById(R.id.tvWarehouseSmsHint);
        // The shown text is the stored content with every '#' removed:
        // "取件码#take_code#，请到#address#取件" appears as "取件码take_code，请到address取件".
        waitUntil("the kinds' templates", () -> warehouse.getText().toString().equals("取件码take_code，请到address取件"));
        assertEquals("您的快递还未取，取件码take_code", text(templates, R.id.tvReminderSmsHint));

        tapText(templates.getWindow().getDecorView(), "取件码take_code，请到address取件");
        Intent kind = shadowOf(templates).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(SmsTemplateSettingActivity.class, kind).setup().get();
        RecyclerView rows = list.findViewById(R.id.rlvTemplateList);
        // getChildCount counts laid-out rows; 2 means both kind-10 templates are bound.
        waitUntil("the kind's templates", () -> rows.getChildCount() == 2);
        // leftLayout is visible only on the row in use, here IN01.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.leftLayout).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.leftLayout).getVisibility());

        // Row 1 is IN02, the template that is not in use.
        tapText(rows.getChildAt(1), "编辑");
        Intent edit = shadowOf(list).getNextStartedActivity();
        Activity editor = Robolectric.buildActivity(SmsTemplateDetailsActivity.class, edit).setup().get();
        waitUntil("the template", () -> text(editor, R.id.tvContent).startsWith("您的快递已到"));
        // The switch's check icon opens a confirm dialog, and the choice is stored on its "确定".
        tap(editor.findViewById(R.id.defaultSwitch).findViewById(R.id.ivCheck));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        waitUntil("the editor closed", editor::isFinishing);
        // templatesInUse is keyed by kind, so kind 10 now maps to "IN02".
        assertEquals("IN02", account.templatesInUse.get(10));
        // A new instance built with no intent, so its hints come freshly from the account and not
        // from the first screen.
        Activity again = Robolectric.buildActivity(NoticeTemplateActivity.class).setup().get();
        waitUntil("the new template in use", () -> text(again, R.id.tvWarehouseSmsHint).startsWith("您的快递已到"));
        // Kind 30's template, "云呼入库", is still shown, so the choice for kind 10 left other kinds
        // alone.
        assertTrue(text(again, R.id.tvWarehouseVoiceHint).equals("云呼入库"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
