/*
 * Stand-in for MobSDK, which no registry here serves: it keeps the application context that the
 * app's screens ask for.
 */
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    /**
     * Keeps only the application context, and no app key is read here.
     */
    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
