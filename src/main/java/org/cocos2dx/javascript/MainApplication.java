/*
 * Tracks the activity most recently resumed in mCurrentActivity, using lifecycle callbacks
 * registered before the SDKs are set up, then starts every SDK once per process.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import sdk.SDKManager;

/**
 * The application: keeps the activity in front and sets the SDKs up when the app starts.
 */
public class MainApplication extends Application {
    /**
     * Holds the last resumed activity. Pause and destroy never clear it, so it can point at an
     * activity that is no longer in front.
     */
    public static Activity mCurrentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // This is the only callback that does anything.
                mCurrentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        // Runs after the callbacks are registered, so the first resumed activity is already
        // recorded when SDK code needs it.
        SDKManager.getInstance().initAllSdk(this);
    }
}
