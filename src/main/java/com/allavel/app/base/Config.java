/*
 * Static settings shared app-wide: three fixed keys, and one mutable domain string that stays null
 * until some code assigns it.
 */
package com.allavel.app.base;

public class Config {
    /** Keys of the ad and offer-wall SDK (placeholders: its stand-in in stubs/ checks none). */
    public static final String YMKEY = "ymkey-placeholder";
    public static final String YMSECRET = "ymsecret-placeholder";
    public static final String BUGLY_APP_ID = "bugly-app-id-placeholder";
    /** The domain the server sends at start. */
    public static String ym;
}
