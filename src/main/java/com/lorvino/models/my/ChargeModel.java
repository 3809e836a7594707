/*
 * Gson target for a list of records. total arrives as a separate number beside list. Each item
 * carries a coin name, amount, fee, integer status, time string and address.
 */
package com.lorvino.models.my;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChargeModel {
    @SerializedName("total")
    public int total;
    @SerializedName("list")
    public List<ChargeItem> list;

    public static class ChargeItem {
        @SerializedName("coinName")
        public String coinName;
        @SerializedName("amount")
        public double amount;
        @SerializedName("fee")
        public double fee;
        @SerializedName("status")
        public int status;
        @SerializedName("time")
        public String time;
        @SerializedName("address")
        public String address;
    }
}
