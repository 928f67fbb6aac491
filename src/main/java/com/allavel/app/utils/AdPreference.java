/*
 * Each getInstance builds a new wrapper over the ad_preference file using MobSDK's context, so App
 * must have initialised MobSDK first. saveStartupAdPage stores the dto as one JSON string, and
 * clear empties the whole file.
 */
package com.allavel.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.mob.MobSDK;

/**
 * Keeps the startup ad page, as JSON, in its own preferences file.
 */
public class AdPreference {
    public static final String FILE_NAME = "ad_preference";
    public static final String KEY_STARTUP_AD_PAGE = "startup_ad_page";
    private final SharedPreferences preferences;

    private AdPreference(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static AdPreference getInstance() {
        return new AdPreference(MobSDK.getContext());
    }

    public void saveStartupAdPage(BnfStartupAdPageDto dto) {
        // apply writes to disk asynchronously, but the new value is visible in memory at once.
        preferences.edit().putString(KEY_STARTUP_AD_PAGE, new Gson().toJson(dto)).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
