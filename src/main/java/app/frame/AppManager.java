/*
 * Tracks live activities of one base activity type in a stack of soft references, and holds the
 * application and a separately set context that other code reads. `init` registers lifecycle
 * callbacks that push an activity when it is created and remove it when it is destroyed, so it
 * must run before the activities to be tracked are created; it also initializes `UserSession`.
 * `getTopActivity` reads from the top of the stack and discards collected entries on the way.
 * `finishAllActivities` finishes every live tracked activity and empties the stack.
 */
package app.frame;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.sf.frame.base.BaseMvpActivity;

import java.lang.ref.SoftReference;
import java.util.Stack;

public class AppManager {

    private Application application;

    /**
     * Soft references let the collector reclaim an activity without this stack keeping it alive;
     * every reader treats a null referent as a stale entry.
     */
    private Stack<SoftReference<Activity>> activities = new Stack<>();

    /**
     * `volatile` is needed for the double-checked locking in `getInstance` to publish a fully
     * built instance to other threads.
     */
    private static volatile AppManager instance;

    private Context context;

    private AppManager() {}

    private void addActivity(Activity activity) {
        activities.push(new SoftReference<>(activity));
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    private void popActivity() {
        if(!activities.isEmpty()) {
            activities.pop();
        }
    }

    // Removes the topmost entry that is either already collected or the given activity.
    private void removeActivity(Activity activity) {
        if(!activities.isEmpty()) {
            // Scans from the top, so a recently created activity is found first. Only one entry is
            // removed per call: if a collected entry sits above the destroyed activity's entry,
            // the collected entry is removed and the activity's entry stays.
            for(int i = activities.size() - 1; i >= 0; i--) {
                SoftReference<Activity> sf = activities.get(i);
                if(sf != null && (sf.get() == null || sf.get().equals(activity))) {
                    activities.remove(i);
                    return;
                }
            }
        }
    }

    public void finishAllActivities() {
        if(!activities.isEmpty()) {
            // Only entries whose referent is still alive are finished. The stack is cleared after
            // the loop, so the iteration never modifies it while walking it.
            for(SoftReference<Activity> activityRef : activities) {
                if(activityRef != null && activityRef.get() != null) {
                    Activity activity = activityRef.get();
                    if(activity instanceof BaseMvpActivity) {
                        activityRef.get().finish();
                    }
                }
            }
            activities.clear();
        }
    }

    public Application getApplication() {
        return application;
    }

    public Context getContext() {
        return context;
    }

    // Drops collected references from the top until a live activity is found.
    public Activity getTopActivity() {
        if(!activities.isEmpty()) {
            // `lastElement` is the most recently pushed entry.
            SoftReference<Activity> activityRef = activities.lastElement();
            if(activityRef != null && activityRef.get() != null) {
                return activityRef.get();
            } else {
                // Each recursive call pops one collected entry, so the depth equals the number of
                // consecutive collected entries at the top. The method returns null once the stack
                // is empty.
                popActivity();
                return getTopActivity();
            }
        }
        return null;
    }

    public void init(Application app) {
        this.application = app;

        // Registers the config receiver and loads the cached token and base URL, using the
        // application context.
        UserSession.init(app.getApplicationContext());

        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Activities that are not `BaseMvpActivity` never enter the stack.
                if(activity instanceof BaseMvpActivity) {
                    addActivity(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Uses the same type check as `onActivityCreated`, so only activities that were
                // pushed are looked up for removal.
                if(activity instanceof BaseMvpActivity) {
                    removeActivity(activity);
                }
            }
        });
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
