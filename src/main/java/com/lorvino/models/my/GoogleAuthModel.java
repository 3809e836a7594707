/*
 * Gson target for authenticator setup: a QR image and the secret key as plain text.
 */
package com.lorvino.models.my;

import com.google.gson.annotations.SerializedName;

public class GoogleAuthModel {
    @SerializedName("imageData")
    public String imageData;//二维码 Base64
    @SerializedName("secretKey")
    public String secretKey;
}
