/*
 * Gson target for a deposit address reply: the address, its QR image, displayId and paymentId,
 * plus fee and minDeposit, which read as 0 when absent.
 */
package com.lorvino.models.my;

import com.google.gson.annotations.SerializedName;

public class CoinAddressModel {
    @SerializedName("address")
    public String address;
    @SerializedName("qrCode")
    public String qrCode;//二维码 Base64
    @SerializedName("displayId")
    public String displayId;
    @SerializedName("paymentId")
    public String paymentId;
    @SerializedName("fee")
    public double fee;
    @SerializedName("minDeposit")
    public double minDeposit;
}
