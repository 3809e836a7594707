/*
 * Gson model of a page of coin transfer records, each with a uid, amount, fee, time and a status
 * string.
 */
package com.lorvino.models.my;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransferCoinRecordModel {
    @SerializedName("total")
    public int total;
    @SerializedName("records")
    public List<TransferRecordItem> records;

    public static class TransferRecordItem {
        @SerializedName("uid")
        public String uid;
        @SerializedName("amount")
        public double amount;
        @SerializedName("fee")
        public double fee;
        @SerializedName("time")
        public String time;
        @SerializedName("status")
        public String status;

        /**
         * Returns the status string exactly as received, or null when the reply has no status key.
         */
        public String getStatusText() {
            return status;
        }
    }
}
