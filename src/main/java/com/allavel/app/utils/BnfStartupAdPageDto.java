/*
 * The fields are set only by the constructor and have no getters; AdPreference's Gson reads them
 * to build JSON.
 */
package com.allavel.app.utils;

/**
 * The startup ad page: its image, its link and its time.
 */
public class BnfStartupAdPageDto {
    private String imageUrl;
    private String linkUrl;
    private String time;

    public BnfStartupAdPageDto(String imageUrl, String linkUrl, String time) {
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.time = time;
    }
}
