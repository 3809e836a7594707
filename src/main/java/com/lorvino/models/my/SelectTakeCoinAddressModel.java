/*
 * Gson model of one coin's withdrawal settings: a currency id, saved addresses, the balance with
 * its payment-id fields, and the fee. The address lists under data, detail and group all hold the
 * same Data.Address type, so one adapter or screen can show any of them.
 */
package com.lorvino.models.my;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Withdrawal settings of one coin. The saved addresses come under data.list, detail.addresses and
 * group.addresses; each screen reads one of them.
 */
public class SelectTakeCoinAddressModel {
    @SerializedName("currency")
    public Currency currency;
    @SerializedName("data")
    public Data data;
    @SerializedName("detail")
    public Detail detail;
    @SerializedName("fee")
    public Fee fee;
    @SerializedName("group")
    public AddressGroup group;

    public static class Currency {
        @SerializedName("currencyId")
        public int currencyId;
    }

    public static class Data {
        @SerializedName("list")
        public List<Address> list;

        /**
         * Serializable, so a single address can be passed whole in an Intent or Bundle extra.
         */
        public static class Address implements Serializable {
            @SerializedName("id")
            public String id;
            @SerializedName("addressId")
            public String addressId;
            @SerializedName("address")
            public String address;
            @SerializedName("note")
            public String note;
            @SerializedName("label")
            public String label;
            @SerializedName("coinName")
            public String coinName;
        }
    }

    public static class Detail {
        @SerializedName("addresses")
        public List<Data.Address> addresses;
        /**
         * A key missing from the reply leaves a number here at 0 and a string at null, as Gson
         * does for absent fields.
         */
        @SerializedName("balance")
        public double balance;
        @SerializedName("paymentFlag")
        public String paymentFlag;
        @SerializedName("paymentIdHint")
        public String paymentIdHint;
    }

    public static class Fee {
        /**
         * feeType is an int code set by the server and is read together with feeValue; both stay 0
         * when the reply omits them.
         */
        @SerializedName("feeType")
        public int feeType;
        @SerializedName("feeValue")
        public double feeValue;
    }

    public static class AddressGroup {
        @SerializedName("addresses")
        public List<Data.Address> addresses;
    }
}
