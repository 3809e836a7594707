/*
 * Response describing an activity entry: whether it is available, its icon and url, and a
 * needLogin flag.
 */
package com.lorvino.models.assets;

import app.net.response.ResponseData;

import com.google.gson.annotations.SerializedName;

public class ActivityModel extends ResponseData {
    @SerializedName("available")
    public boolean available;
    @SerializedName("icon")
    public String icon;
    @SerializedName("url")
    public String url;
    @SerializedName("needLogin")
    public boolean needLogin;
}
