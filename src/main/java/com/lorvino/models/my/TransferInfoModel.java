/*
 * Gson model of the bank details and amount for a fiat transfer. It is Serializable, so the whole
 * object can travel between screens in an Intent extra.
 */
package com.lorvino.models.my;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransferInfoModel implements Serializable {
    @SerializedName("bankName")
    public String bankName;
    @SerializedName("bankCode")
    public String bankCode;
    @SerializedName("corporateName")
    public String corporateName;
    @SerializedName("bankCardNumber")
    public String bankCardNumber;
    @SerializedName("transferAmount")
    public double transferAmount;
    @SerializedName("note")
    public String note;
}
