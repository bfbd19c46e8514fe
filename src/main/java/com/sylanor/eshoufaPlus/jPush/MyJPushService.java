/*
 * Subclass of the push SDK's common service that adds no behaviour.
 */
package com.sylanor.eshoufaPlus.jPush;

import cn.jpush.android.service.JCommonService;

public class MyJPushService extends JCommonService {
}
