/*
 * Getter-only holder for a list of ads, each with the gaopic and gaourl strings. getData returns
 * the list itself, or null when unset.
 */
package com.allavel.app.home.bean;

import java.util.List;

/**
 * The startup ads.
 */
public class AD {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String gaopic;
        private String gaourl;

        public String getGaopic() {
            return gaopic;
        }

        public String getGaourl() {
            return gaourl;
        }
    }
}
