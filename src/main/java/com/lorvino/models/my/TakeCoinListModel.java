/*
 * Gson model of one page of withdrawal records. total is a separate count read next to list, so it
 * need not equal list.size(); each item carries its amounts as doubles and its status as an int
 * code.
 */
package com.lorvino.models.my;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TakeCoinListModel {
    @SerializedName("total")
    public int total;
    @SerializedName("list")
    public List<TakeCoinItem> list;

    public static class TakeCoinItem {
        @SerializedName("coinName")
        public String coinName;
        @SerializedName("amount")
        public double amount;
        @SerializedName("cashAmount")
        public double cashAmount;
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
