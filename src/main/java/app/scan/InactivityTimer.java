/*
 * Schedules a FinishListener that finishes the activity after 15 minutes unless resetTimer
 * restarts the countdown first. A single-thread executor holds at most one pending task: each
 * reset cancels the old one, and shutdown cancels it and stops the executor.
 */
package app.scan;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Finishes an activity after a period of inactivity.
 */
public final class InactivityTimer {

  private static final long INACTIVITY_DELAY_SECONDS = 15 * 60;

  private final Activity activity;
  private final ScheduledExecutorService executor;
  private ScheduledFuture<?> inactivityTask;

  public InactivityTimer(Activity activity) {
    this.activity = activity;
    // Daemon threads keep this executor from holding the process alive.
    executor = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
    inactivityTask = null;
    resetTimer();
  }

  private void cancelTask() {
    if (inactivityTask != null) {
      // cancel(true) also interrupts the task if it is already running.
      inactivityTask.cancel(true);
      inactivityTask = null;
    }
  }

  public void resetTimer() {
    cancelTask();
    inactivityTask = executor.schedule(new FinishListener(activity),
        INACTIVITY_DELAY_SECONDS, TimeUnit.SECONDS);
  }

  /**
   * After shutdown, a later resetTimer is rejected with RejectedExecutionException.
   */
  public void shutdown() {
    cancelTask();
    executor.shutdown();
  }

  private static final class DaemonThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
      Thread thread = new Thread(r);
      thread.setDaemon(true);
      return thread;
    }
  }

}
