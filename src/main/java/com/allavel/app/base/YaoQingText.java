/*
 * Two getter-only holders for one response: data carries the invite texts and image strings, and
 * cashdata carries the cash amounts with a draw-cash flag. No nested object or field has a setter,
 * so values come only from whatever fills the private fields.
 */
package com.allavel.app.base;

/**
 * The invite text and the cash settings.
 */
public class YaoQingText {
    private DataBean data;
    /**
     * Null when not filled, and getCashdata() then returns null.
     */
    private CashdataBean cashdata;

    public DataBean getData() {
        return data;
    }

    public CashdataBean getCashdata() {
        return cashdata;
    }

    public static class DataBean {
        private String title;
        private String detail;
        private String weilogo;
        private String img;
        private String yaoimg;

        public String getTitle() {
            return title;
        }

        public String getDetail() {
            return detail;
        }

        public String getWeilogo() {
            return weilogo;
        }

        public String getImg() {
            return img;
        }

        public String getYaoimg() {
            return yaoimg;
        }
    }

    public static class CashdataBean {
        private String exitmoney;
        /**
         * This is the only int among the cash settings. Every amount beside it is kept as a
         * String, so arithmetic on them needs parsing first.
         */
        private int isdrawcash;
        private String cashmoney;
        private String cashone;
        private String cashtwo;
        private String cashthree;

        public String getExitmoney() {
            return exitmoney;
        }

        public int getIsdrawcash() {
            return isdrawcash;
        }

        public String getCashmoney() {
            return cashmoney;
        }

        public String getCashone() {
            return cashone;
        }

        public String getCashtwo() {
            return cashtwo;
        }

        public String getCashthree() {
            return cashthree;
        }
    }
}
