/*
 * Measures elapsed wall-clock time from start() and logs it with its tag through LogUtils.error.
 */
package app.util;

import app.common.LogUtils;

/**
 * 用于测试 方法耗时
 */
public class StopWatch
{
    private String tag = "";

    private long startTime;

    public StopWatch(String tag)
    {
        this.tag = tag;
    }

    public long elapsedMillis()
    {
        // Before start() is called, startTime is 0, so the result is milliseconds since the epoch.
        return System.currentTimeMillis() - startTime;
    }

    public void logElapsed()
    {
        long cost = elapsedMillis();
        LogUtils.error(tag + " -- 耗时：（" + cost + "）");
    }

    public void start()
    {
        startTime = System.currentTimeMillis();
    }
}
