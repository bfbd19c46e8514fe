package com.sylanor.eshoufaPlus.crash;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * 崩溃上报的回调，交给 Bugly 的 UserStrategy
 */
public class AppCrashHandleCallback extends CrashReport.CrashHandleCallback {
}
