/*
 * Grants an action at most once per interval by comparing the clock with the last granted time.
 */
package app.util;

public class RateLimiter
{
    private long lastTime;

    private long intervalMillis;

    /**
     * @param intervalMillis 间隔
     */
    public RateLimiter(long intervalMillis)
    {
        this.intervalMillis = intervalMillis;
    }

    /**
     * 检查距上次执行是否已超过间隔
     *
     * @return true 可以执行方法
     */
    public boolean tryAcquire()
    {
        boolean grant = false;
        long current = System.currentTimeMillis();
        // The test is strictly greater: with 500 ms, a call at t is granted, t+300 is refused and
        // t+501 is granted; refused calls leave lastTime alone, and a lastTime of 0 lets the first
        // call pass.
        if (current - lastTime > intervalMillis)
        {
            grant = true;
            lastTime = current;
        }
        return grant;
    }

    public void reset()
    {
        // Zero makes the next tryAcquire pass.
        lastTime = 0;
    }
}
