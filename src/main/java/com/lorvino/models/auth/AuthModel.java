/*
 * Response carrying four image references as plain Strings alongside ResponseData's inherited
 * fields; values are stored as received, with no URL or path checks.
 */
package com.lorvino.models.auth;

import app.net.response.ResponseData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthModel extends ResponseData implements Serializable {
    @SerializedName("handImage")
    public String handImage;
    @SerializedName("oppositeImage")
    public String oppositeImage;
    @SerializedName("positiveImage")
    public String positiveImage;
    @SerializedName("locationImages")
    public String locationImages;

}
