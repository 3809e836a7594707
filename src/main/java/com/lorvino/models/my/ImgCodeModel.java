package com.lorvino.models.my;

import com.google.gson.annotations.SerializedName;

/**
 * One captcha image payload. Screens read the Base64 image and its key under different names, so
 * the server fills each of them.
 */
public class ImgCodeModel {
    @SerializedName("image")
    public String image;
    @SerializedName("imageData")
    public String imageData;
    @SerializedName("imageBase64")
    public String imageBase64;
    @SerializedName("codeKey")
    public String codeKey;
    @SerializedName("imageKey")
    public String imageKey;
    @SerializedName("imageId")
    public String imageId;
    @SerializedName("captchaId")
    public String captchaId;
    @SerializedName("captchaKey")
    public String captchaKey;
    @SerializedName("session")
    public String session;
    @SerializedName("token")
    public String token;
    @SerializedName("index")
    public String index;
}
