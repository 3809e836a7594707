/*
 * Gson target for the sign-up reply, Serializable so it can be passed between screens. Unlike
 * LoginResponse, it keeps the token and the user fields at the top level rather than inside a
 * nested data object. It carries both userStatus and status, and each reads as 0 when absent.
 */
package com.lorvino.models.my;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterModel implements Serializable {
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("msg")
    public String msg;
    @SerializedName("token")
    public String token;
    @SerializedName("userId")
    public String userId;
    @SerializedName("uid")
    public String uid;
    @SerializedName("userStatus")
    public int userStatus;
    @SerializedName("status")
    public int status;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("bqexId")
    public String bqexId;
}
