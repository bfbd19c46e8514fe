/*
 * Opens one SMS template from its kind's list and checks that the editor's preview, character
 * count and message count follow the address, phone and out-time typed. It also checks that saving
 * stores the phone and out-time as remarks under the template's code, and that a missing phone
 * blocks the save. Both tests reach the editor through open(), which goes through the list screen
 * and its row's 编辑 button. fill() only sets the three fields; the preview is expected to update
 * without any other call.
 */
package com.sf.business.module.notice.templateDetails;

import static com.sf.business.module.notice.NoticeSeeds.template;
import static com.sylanor.eshoufaPlus.Start.waitUntil;
import static com.sylanor.eshoufaPlus.UserActions.dialogTexts;
import static com.sylanor.eshoufaPlus.UserActions.tapText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sf.business.module.notice.templateSet.SmsTemplateSettingActivity;
import com.sf.mylibrary.R;
import com.sylanor.eshoufaPlus.LoggedInScreenTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Editing one template from its kind's list: the preview and its SMS count follow the address,
 * phone and out-time typed, a save keeps them at the stand-in, and one without a phone is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsTemplateDetailsActivityTest extends LoggedInScreenTest {

    @BeforeClass
    public static void seed() {
        // The template carries all four placeholders; the preview fills only three of them from
        // the form.
        backend.store().addSmsTemplate(10, template("IN01", "取件码#take_code#，请于#outtime#前到#address#取件，电话#phone#"));
    }

    @Test
    public void theTypedValuesArePreviewedCountedAndSaved() {
        Activity editor = open();

        fill(editor, "幸福路1号", "13800000000", "20:00");
        // #outtime#, #address# and #phone# are replaced by the typed values, while #take_code#
        // loses only its # marks.
        assertEquals("取件码take_code，请于20:00前到幸福路1号取件，电话13800000000", text(editor, R.id.tvContent));
        // Traced: 取件码 (3) + take_code (9) + ， (1) + 请于 (2) + 20:00 (5) + 前到 (2) + 幸福路1号 (5) + 取件
        // (2) + ， (1) + 电话 (2) + the 11-digit phone = 43.
        assertEquals("43", text(editor, R.id.tvLength));
        assertEquals("1", text(editor, R.id.tvSmsNum));
        fill(editor, "幸福路1号幸福小区东门进去左手边第三栋楼下的驿站门店，营业时间早八点到晚九点", "13800000000", "20:00");
        // This address is 38 characters instead of 5, so the preview grows to 76 characters and
        // the count becomes two messages.
        assertEquals("2", text(editor, R.id.tvSmsNum));

        tapText(editor.getWindow().getDecorView(), "保存");

        waitUntil("the saved template", editor::isFinishing);
        // Remarks are kept per template code, so the save is read back under IN01.
        assertEquals("13800000000", account.templateRemarks.get("IN01").getPhone());
        assertEquals("20:00", account.templateRemarks.get("IN01").getOuttime());
    }

    @Test
    public void aTemplateWithoutAPhoneIsRefused() {
        // Cleared so that a remark saved by the other test cannot satisfy this test's final check.
        account.templateRemarks.clear();
        Activity editor = open();
        fill(editor, "幸福路1号", "", "20:00");

        tapText(editor.getWindow().getDecorView(), "保存");

        waitUntil("the refusal", () -> dialogTexts().contains("请填写取件地址和联系电话"));
        assertFalse(editor.isFinishing());
        // No remark means the refusal stopped the save before anything was stored.
        assertFalse(account.templateRemarks.containsKey("IN01"));
    }

    /** Opens the editor from the warehouse kind's list, as its row's edit button does. */
    private static Activity open() {
        // The kind number and template code match what the seed stored, so the list shows exactly
        // that one template.
        Intent kind = new Intent().putExtra("intoType", 10).putExtra("intoData", "IN01");
        Activity list = Robolectric.buildActivity(SmsTemplateSettingActivity.class, kind).setup().get();
        RecyclerView rows = list.findViewById(R.id.rlvTemplateList);
        waitUntil("the kind's templates", () -> rows.getChildCount() == 1);
        tapText(rows.getChildAt(0), "编辑");
        Activity editor = Robolectric.buildActivity(SmsTemplateDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The preview starts empty, so its first text marks the point where the template has
        // loaded.
        waitUntil("the template", () -> text(editor, R.id.tvContent).startsWith("取件码"));
        // fill() writes into etOuttime, so the out-time row must be shown for this kind.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.llOuttime).getVisibility());
        return editor;
    }

    private static void fill(Activity editor, String address, String phone, String outTime) {
        ((EditText) editor.findViewById(R.id.etAddress)).setText(address);
        ((EditText) editor.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) editor.findViewById(R.id.etOuttime)).setText(outTime);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
