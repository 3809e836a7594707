/*
 * Gson target for the sign-in reply. The class and both nested beans are Serializable, so the
 * whole reply can be put into an Intent or a Bundle. The text of the reply may come under message
 * or under msg.
 */
package com.lorvino.models.my;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Sign-in reply, delivered whole (not inside ResponseData).
 */
public class LoginResponse implements Serializable {
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("msg")
    public String msg;
    @SerializedName("googleAuth")
    public boolean googleAuth;
    @SerializedName("data")
    public DataBean data;
    @SerializedName("user")
    public UserBean user;

    /**
     * hasGoogleAuth, needGoogleAuth and needSecondVerify all return the same googleAuth flag, so
     * any of them gives the same answer.
     */
    public boolean hasGoogleAuth() {
        return googleAuth;
    }

    public boolean needGoogleAuth() {
        return googleAuth;
    }

    public boolean needSecondVerify() {
        return googleAuth;
    }

    /**
     * Session data: the token, two user identifiers (userId and uid), integer status and level
     * codes, and the nickname.
     */
    public static class DataBean implements Serializable {
        @SerializedName("token")
        public String token;
        @SerializedName("userId")
        public String userId;
        @SerializedName("uid")
        public String uid;
        @SerializedName("userStatus")
        public int userStatus;
        @SerializedName("memberLevel")
        public int memberLevel;
        @SerializedName("nickname")
        public String nickname;
    }

    /**
     * A second user identity block, separate from data, with its own id and bqexId.
     */
    public static class UserBean implements Serializable {
        @SerializedName("id")
        public String id;
        @SerializedName("bqexId")
        public String bqexId;
    }
}
