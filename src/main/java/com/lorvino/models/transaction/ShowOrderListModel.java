/*
 * Gson model of orders listed under items, each with a string id, int side and status, price,
 * amount, dealt amount and time. It carries no total count.
 */
package com.lorvino.models.transaction;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShowOrderListModel {
    @SerializedName("items")
    public List<OrderItem> items;

    public static class OrderItem {
        @SerializedName("id")
        public String id;
        @SerializedName("side")
        public int side;
        @SerializedName("price")
        public double price;
        @SerializedName("amount")
        public double amount;
        @SerializedName("dealAmount")
        public double dealAmount;
        @SerializedName("status")
        public int status;
        @SerializedName("time")
        public String time;
    }
}
