package com.lorvino.models.market;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Home banners: each one's image, title and the page it opens.
 */
public class BannerModel {
    @SerializedName("list")
    public List<Banner> list;

    public static class Banner {
        @SerializedName("title")
        public String title;
        @SerializedName("image")
        public String image;
        @SerializedName("url")
        public String url;
    }
}
