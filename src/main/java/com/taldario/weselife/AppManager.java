/*
 * Keeps a process-wide stack of live activities so that one screen can close others by class. A
 * lazily created single instance owns the stack. Activities are pushed when created and removed
 * when destroyed. finishActivity either removes one given activity or sweeps the stack for every
 * instance of one exact class, then finishes each one that is not already finishing.
 */
package com.taldario.weselife;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * 应用的 Activity 栈：BaseActivity 在 onCreate 时入栈、在 onDestroy 时出栈，
 * 其他页面可以按类名关闭栈中的页面（例如退出登录时关闭 MainActivity）。
 */
public class AppManager {

    /**
     * Created on first call to getInstance and kept for the life of the process.
     */
    private static AppManager instance;

    /**
     * Stack extends Vector, so each single call on it is synchronized; the iteration in
     * finishActivity(Class) is not.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    /**
     * 单一实例
     */
    public static synchronized AppManager getInstance() {
        // The null check runs under the method's class lock, so two threads calling getInstance at
        // once still get the same instance.
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加 Activity 到栈顶
     */
    public void addActivity(Activity activity) {
        // A null activity is ignored, and the contains check keeps an activity from being pushed
        // twice if addActivity runs again for it.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * 结束指定的 Activity 并移出栈（在 onDestroy 中调用时只移出）
     */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        // Removing an activity that is not on the stack changes nothing, so the second removal
        // after finish() leads to onDestroy is harmless.
        activityStack.remove(activity);
        // From onDestroy the activity is already finishing, so it is only removed; from anywhere
        // else it is also finished.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 结束栈中所有指定类名的 Activity
     */
    public void finishActivity(Class<?> cls) {
        // Removal goes through the iterator, so matched entries can be dropped while the loop
        // continues over the rest.
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Exact class comparison: a subclass of cls is not closed.
            if (activity.getClass().equals(cls)) {
                // Removed before finish(), so the onDestroy that follows finds nothing left to
                // remove.
                iterator.remove();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }
}
