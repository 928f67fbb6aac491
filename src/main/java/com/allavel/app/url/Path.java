/*
 * Builds request urls by joining BASE_URL, a fixed API path and the query. BASE_URL is read on
 * every call, so changing it redirects all urls built afterwards.
 */
package com.allavel.app.url;

/**
 * The server's addresses.
 */
public class Path {
    /** The server; a setting, pointed elsewhere by the start and the tests. */
    public static String BASE_URL = "http://localhost:8080";

    /**
     * Starts with a slash, so BASE_URL is expected to have none at its end.
     */
    private static final String API = "/index.php/index/index/";

    public static String INCOMELIST(int uid) {
        return BASE_URL + API + "incomeList?uid=" + uid;
    }

    public static String yaoqingtext() {
        return BASE_URL + API + "yaoqingtext";
    }

    public static String Pop(int uid) {
        return BASE_URL + API + "pop?uid=" + uid;
    }

    public static String stzMoney(int uid) {
        return BASE_URL + API + "stzMoney?uid=" + uid;
    }

    public static String STGRADE(int uid) {
        return BASE_URL + API + "stGrade?uid=" + uid;
    }

    /**
     * Example: uid 7, type 1 and page 2 give BASE_URL +
     * "/index.php/index/index/incomeDetails?uid=7&type=1&page=2".
     */
    public static String INCOMEDETAILS(int uid, int type, int page) {
        return BASE_URL + API + "incomeDetails?uid=" + uid + "&type=" + type + "&page=" + page;
    }
}
