/*
 * Fixed list of nine user labels built once at class load; the second constructor argument splits
 * them into two with value 1 and seven with value 2, and each one starts with 0L and false.
 */
package app.util;

import com.sf.api.bean.userSystem.UserLabelBean;

import java.util.ArrayList;
import java.util.List;

public class UserLabelList
{
    public static List<UserLabelBean> labels = new ArrayList<>();

    static
    {
        // List order, not id order, sets the sequence: the ids run 3, 7, 1, 2, 4, 8, 9, 10, 11.
        labels.add(new UserLabelBean(3, 1, "黑名单", 0L,false));
        labels.add(new UserLabelBean(7, 1, "不能放驿站", 0L,false));

        labels.add(new UserLabelBean(1, 2, "特殊优待", 0L,false));
        labels.add(new UserLabelBean(2, 2, "自家人", 0L,false));

        labels.add(new UserLabelBean(4, 2, "需要上门", 0L,false));
        labels.add(new UserLabelBean(8, 2, "上门派送", 0L,false));
        labels.add(new UserLabelBean(9, 2, "必须打电话", 0L,false));
        labels.add(new UserLabelBean(10, 2, "不能代签", 0L,false));
        labels.add(new UserLabelBean(11, 2, "特殊标签", 0L,false));
    }
}
