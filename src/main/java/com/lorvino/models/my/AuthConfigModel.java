/*
 * Gson target that holds a balance and, nested in coinConfig, a fee rate and a minimum amount.
 * Missing numbers read as 0, and a missing coinConfig is null.
 */
package com.lorvino.models.my;

import com.google.gson.annotations.SerializedName;

/**
 * Delivered whole (not inside ResponseData).
 */
public class AuthConfigModel {
    @SerializedName("balance")
    public double balance;
    @SerializedName("coinConfig")
    public CoinConfig coinConfig;

    public static class CoinConfig {
        @SerializedName("feeRate")
        public double feeRate;
        @SerializedName("minAmount")
        public double minAmount;
    }
}
