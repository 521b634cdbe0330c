/*
 * Makes a single instance lazily and keeps the activities in a Stack. addActivity pushes,
 * removeActivity drops an entry wherever it sits, and getCurrentActivity reads the newest one
 * left, or null when none is open.
 */
package com.calberia.juxian.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the module's open activities in order, so code outside them (the upload service) can reach
 * the one on top. Activities add themselves when created and remove themselves when destroyed.
 */
public class ActivitiesManager {
    private static ActivitiesManager instance;
    private final Stack<Activity> activities = new Stack<>();

    private ActivitiesManager() {
    }

    public static synchronized ActivitiesManager getInstance() {
        if (instance == null) {
            instance = new ActivitiesManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removal by equality works at any position, so a screen destroyed beneath others leaves
        // the top unchanged.
        activities.remove(activity);
    }

    public Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.lastElement();
    }
}
