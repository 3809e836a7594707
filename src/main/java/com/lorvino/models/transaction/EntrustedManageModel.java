/*
 * Gson model of a page of orders: a total next to the orders list. Each order holds its ids and
 * its side, direction, type and status as int codes, plus prices, quantities, fee and times.
 */
package com.lorvino.models.transaction;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's orders. The order screens read an order's values under different
 * names, so the server fills each of them.
 */
public class EntrustedManageModel {
    @SerializedName("total")
    public int total;
    @SerializedName("orders")
    public List<EntrustedOrder> orders;

    /**
     * Serializable, so one order can be handed to another screen whole in an Intent or Bundle
     * extra.
     */
    public static class EntrustedOrder implements Serializable {
        @SerializedName("id")
        public String id;
        /**
         * id, orderId and orderNo are three separate keys. Any one of them is null when the reply
         * lacks it, so code must read the one its screen uses.
         */
        @SerializedName("orderId")
        public String orderId;
        @SerializedName("orderNo")
        public String orderNo;
        @SerializedName("side")
        public int side;
        @SerializedName("direction")
        public int direction;
        @SerializedName("tradeType")
        public int tradeType;
        @SerializedName("status")
        public int status;
        @SerializedName("price")
        public double price;
        @SerializedName("avgPrice")
        public double avgPrice;
        /**
         * avgPrice and averagePrice come from two distinct keys, and Gson fills each on its own. A
         * missing key leaves 0, so a 0 here can mean absent rather than zero. The same holds for
         * the other numeric pairs.
         */
        @SerializedName("averagePrice")
        public double averagePrice;
        @SerializedName("num")
        public double num;
        @SerializedName("amount")
        public double amount;
        @SerializedName("tradeNum")
        public double tradeNum;
        @SerializedName("dealAmount")
        public double dealAmount;
        @SerializedName("dealNumber")
        public double dealNumber;
        @SerializedName("remainNumber")
        public double remainNumber;
        @SerializedName("totalPrice")
        public double totalPrice;
        @SerializedName("fee")
        public double fee;
        @SerializedName("time")
        public String time;
        @SerializedName("createTime")
        public String createTime;
    }
}
