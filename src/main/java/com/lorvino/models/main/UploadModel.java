/*
 * Gson maps the update check reply onto these fields by their serialized names. forceUpdate
 * arrives as a number, not a boolean.
 */
package com.lorvino.models.main;

import com.google.gson.annotations.SerializedName;

/**
 * Latest app version.
 */
public class UploadModel {
    @SerializedName("version")
    public String version;
    @SerializedName("description")
    public String description;
    @SerializedName("downloadUrl")
    public String downloadUrl;
    @SerializedName("forceUpdate")
    public int forceUpdate;// 1 强制更新
}
