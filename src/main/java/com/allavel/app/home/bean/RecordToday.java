/*
 * Two levels: the top data is a DataBeanX whose own data is the list, so rows are reached by
 * getData().getData(). Either level can be null when unset.
 */
package com.allavel.app.home.bean;

import java.util.List;

/**
 * A page of income records under data.data.
 */
public class RecordToday {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }
    }

    /**
     * This is the row type TaskRecordAdapter displays. Its money stays a string.
     */
    public static class DataBean {
        private String title;
        private String money;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getTime() {
            return time;
        }
    }
}
