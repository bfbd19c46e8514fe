/*
 * Holds a fixed list of menu entries built once in the static block. Each entry pairs an icon
 * drawable, a title, an integer, an activity class name given as a string, a 1 and true. The list
 * is public and mutable, so adding or removing entries changes it for every reader in the process.
 */
package app.util;

import com.sf.api.bean.userSystem.functionMenu.FunctionMenuBean;
import com.sf.mylibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能菜单
 */

public class FunctionMenus {

    /**
     * Entries keep insertion order; the integer arguments run 0 to 6, then 8 and 9.
     */
    public static List<FunctionMenuBean> menus = new ArrayList<>();

    static {
        //功能菜单
        menus.add(new FunctionMenuBean(R.drawable.svg_menu_notice_manager, "通知管理", 0,
                "com.sf.business.module.notice.noticeManagement.NoticeManagementActivity", 1, true));
        // Activity names are plain strings, so renaming or moving a target class is not caught at
        // compile time; each must stay the exact fully qualified class name.
        menus.add(new FunctionMenuBean(R.drawable.svg_menu_stock_taking, "库存盘点", 1,
                "com.sf.business.module.dispatch.stockTaking.StockTakingActivity", 1, true));
        menus.add(new FunctionMenuBean(R.drawable.svg_menu_one_click_handover, "一键交接", 2,
                "com.sf.business.module.dispatch.oneKeyHandover.OneKeyHandoverActivity", 1, true));
        menus.add(new FunctionMenuBean(R.drawable.svg_menu_task_center, "任务中心", 3,
                "com.sf.business.module.home.workbench.taskCenter.TaskCenterActivity", 1, true));
        menus.add(new FunctionMenuBean(R.drawable.svg_menu_send_manager, "寄件管理", 4,
                "com.sf.business.module.send.listManager.SendListManagerActivity", 1, true));
        menus.add(new FunctionMenuBean(R.drawable.svg_menu_send_input, "寄件录入", 5,
                "com.sf.business.module.send.input.SendInputActivity", 1, true));
        menus.add(new FunctionMenuBean(R.drawable.svg_menu_take_code_print, "取件码打印", 6,
                "com.sf.business.module.setting.takeNumSetting.TakeNumberSettingActivity", 1, true));
        menus.add(new FunctionMenuBean(R.drawable.svg_menu_special_users, "特殊用户", 8,
                "com.sf.business.module.home.workbench.specialUserManagement.SpecialUserManagementActivity", 1, true));
        menus.add(new FunctionMenuBean(R.drawable.svg_menu_all_function, "全部功能", 9,
                "com.sf.business.module.home.workbench.menu.MenuActivity", 1, true));
    }

}
