/*
 * Response holding two raw int flags and a failure text read from the auth_fail_reason key;
 * nothing here interprets the flags.
 */
package com.lorvino.models.auth;

import app.net.response.ResponseData;

import com.google.gson.annotations.SerializedName;

public class SelectAuthLevelModel extends ResponseData {
    @SerializedName("isAuthVideo")
    public int isAuthVideo;
    @SerializedName("isAuthSenior")
    public int isAuthSenior;
    @SerializedName("auth_fail_reason")
    public String authFailReason;

}
