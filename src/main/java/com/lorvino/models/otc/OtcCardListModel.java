/*
 * Gson model of the user's bank cards, each with an int id, a name, bank, bank address, card
 * number and status.
 */
package com.lorvino.models.otc;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Delivered whole (not inside ResponseData).
 */
public class OtcCardListModel {
    @SerializedName("cards")
    public List<AttachmentBean> cards;

    public static class AttachmentBean {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("bankName")
        public String bankName;
        @SerializedName("bankAddress")
        public String bankAddress;
        @SerializedName("cardNumber")
        public String cardNumber;
        /**
         * status is a String, so compare it with equals("1") and the like, not as a number.
         */
        @SerializedName("status")
        public String status;// "1" 已认证, "2" 认证失败, "3" 认证中
    }
}
