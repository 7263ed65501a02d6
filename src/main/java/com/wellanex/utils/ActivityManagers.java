/*
 * Keeps one shared, lazily created stack of activities for the life of the process; an activity
 * sits in it once for each time it is added.
 */
package com.wellanex.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the live activities: BaseActivity pushes itself in onCreate and removes itself in
 * onDestroy.
 */
public class ActivityManagers {
    private static ActivityManagers instance;
    private Stack<Activity> activityStack = new Stack<>();

    private ActivityManagers() {
    }

    public static ActivityManagers getInstance() {
        if (instance == null) {
            synchronized (ActivityManagers.class) {
                if (instance == null) {
                    instance = new ActivityManagers();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Takes out only the first matching entry; an activity not in the stack changes nothing.
        activityStack.remove(activity);
    }
}
