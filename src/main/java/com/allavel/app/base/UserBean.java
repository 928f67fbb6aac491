/*
 * Global static user record. Ints read 0 and strings null until some code assigns them, so a
 * screen shown before that displays those defaults.
 */
package com.allavel.app.base;

/**
 * The signed-in user, shared by every screen.
 */
public class UserBean {
    public static int uid;
    public static int pid;
    public static int gao;
    public static int level;
    public static int isShow;
    public static String mobile;
    public static String headimg;
    public static String nickname;
    public static String balance;
    public static String servicewx;
    public static String popjson;
}
