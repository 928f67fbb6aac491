/*
 * Getter-only holder of a flat list of tiers, each with the int tdid and the money and name
 * strings that ApprenticeExplainAdapter shows.
 */
package com.allavel.app.home.bean;

import java.util.List;

/**
 * The apprentice reward tiers.
 */
public class StGrade {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int tdid;
        private String money;
        private String name;

        public int getTdid() {
            return tdid;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }
    }
}
