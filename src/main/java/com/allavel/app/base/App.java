/*
 * Runs once per process, before any activity starts. Bugly is initialised with the app id and
 * false, then MobSDK is initialised with this application.
 */
package com.allavel.app.base;

import android.app.Application;

import com.mob.MobSDK;
import com.tencent.bugly.Bugly;

/**
 * Sets up the SDKs that screens use later: Bugly before MainActivity's Beta.init, MobSDK before
 * anything asks MobSDK.getContext().
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Bugly.init(getApplicationContext(), Config.BUGLY_APP_ID, false);
        MobSDK.init(this);
    }
}
