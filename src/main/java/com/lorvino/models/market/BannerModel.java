/*
 * Gson target for the banner reply. Each entry in list holds an image address, the address it
 * opens and a title. A reply without list leaves it null.
 */
package com.lorvino.models.market;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Home banners: an image that opens a page.
 */
public class BannerModel {
    @SerializedName("list")
    public List<BannerBean> list;

    public static class BannerBean {
        @SerializedName("image")
        public String image;
        @SerializedName("url")
        public String url;
        @SerializedName("title")
        public String title;
    }
}
