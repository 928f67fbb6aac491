/*
 * Holds the pop response: one data object with six int counters, readable only through getters. No
 * setter or constructor is declared, so the values are whatever fills the private fields, and an
 * unfilled int reads 0.
 */
package com.allavel.app;

/**
 * The user's task progress, which decides whether the task pop shows.
 */
public class PopBean {
    /**
     * Null until filled; getData() then returns null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status1;
        private int status2;
        private int status3;
        private int status4;
        private int jindu;
        private int sharenum;

        public int getStatus1() {
            return status1;
        }

        public int getStatus2() {
            return status2;
        }

        public int getStatus3() {
            return status3;
        }

        public int getStatus4() {
            return status4;
        }

        public int getJindu() {
            return jindu;
        }

        public int getSharenum() {
            return sharenum;
        }
    }
}
