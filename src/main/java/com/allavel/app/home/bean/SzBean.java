/*
 * Getter-only holder of one data object with the ints stlevel and yxtd and the string stjb. The
 * ints read 0 and the string null when unset.
 */
package com.allavel.app.home.bean;

/**
 * The user's apprentice level, effective apprentice count and level name.
 */
public class SzBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int stlevel;
        private int yxtd;
        private String stjb;

        public int getStlevel() {
            return stlevel;
        }

        public int getYxtd() {
            return yxtd;
        }

        public String getStjb() {
            return stjb;
        }
    }
}
