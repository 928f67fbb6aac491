/*
 * Getter-only holder of one data object: balance and kefu are strings, and gaotype and level are
 * ints that read 0 when unset. Nothing here writes them.
 */
package com.allavel.app.home.bean;

/**
 * The user's balance, service WeChat, ad type and level.
 */
public class InCome {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String balance;
        private String kefu;
        private int gaotype;
        private int level;

        public String getBalance() {
            return balance;
        }

        public String getKefu() {
            return kefu;
        }

        public int getGaotype() {
            return gaotype;
        }

        public int getLevel() {
            return level;
        }
    }
}
