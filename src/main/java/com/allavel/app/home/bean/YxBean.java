/*
 * Rows sit two levels down, under getData().getData(). Each row is a nickname and a time string,
 * as ApprenticeAdapter displays them. No field has a setter.
 */
package com.allavel.app.home.bean;

import java.util.List;

/**
 * Apprentices: a page of them under data.data, or the unpaged list as a DataBeanX.
 */
public class YxBean {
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

    public static class DataBean {
        private String nickname;
        private String time;

        public String getNickname() {
            return nickname;
        }

        public String getTime() {
            return time;
        }
    }
}
