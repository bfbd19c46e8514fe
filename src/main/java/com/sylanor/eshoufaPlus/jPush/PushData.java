/*
 * JSON shape of a push custom message; MyJPushReceiver switches on type and does not read
 * upgradeType.
 */
package com.sylanor.eshoufaPlus.jPush;

import com.sf.frame.base.BaseModel;

public class PushData extends BaseModel {

    public String type;
    public String appUpgradeGroup;
    public String wtgUpgradeGroup;
    public String upgradeType;
    public String tag;
    public String scanDecodeMode;
}
