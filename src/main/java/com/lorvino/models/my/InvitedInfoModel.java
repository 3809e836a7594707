/*
 * Gson target for invitation data: the code, the number of people invited and a Base64 QR image.
 */
package com.lorvino.models.my;

import com.google.gson.annotations.SerializedName;

public class InvitedInfoModel {
    @SerializedName("inviteCode")
    public String inviteCode;
    @SerializedName("inviteCount")
    public int inviteCount;
    @SerializedName("qrCodeBase64")
    public String qrCodeBase64;
}
