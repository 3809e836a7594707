package com.lorvino.models.otc;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The fiat accounts come under two keys: list (assets page) and accountItems (transfer page).
 */
public class OtcAccountModel {
    @SerializedName("list")
    public List<AccountItem> list;
    @SerializedName("accountItems")
    public List<AccountItem> accountItems;

    public static class AccountItem {
        @SerializedName("total")
        public double total;
        @SerializedName("equalValue")
        public double equalValue;
        @SerializedName("amount")
        public double amount;//可用
    }
}
