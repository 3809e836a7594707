/*
 * Profile response with contact fields and two int flags that helper methods turn into booleans;
 * the nested beans add nothing beyond ResponseData.
 */
package com.lorvino.models.auth;

import app.net.response.ResponseData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PersonalInfoModel extends ResponseData implements Serializable {
    @SerializedName("phone")
    public String phone;
    @SerializedName("email")
    public String email;
    @SerializedName("uname")
    public String uname;
    @SerializedName("creation")
    public int creation;// 0-未创建，1-已创建
    @SerializedName("isValidatePass")
    public int isValidatePass;

    /**
     * Only 0 yields false; 1 and any other value, for example 2 or -1, return true.
     */
    public boolean isPassValidated(){
        if (isValidatePass == 1){
            return true;
        } else if (isValidatePass == 0){
            return false;
        }
        return true;
    }

    /**
     * Strict check: 0, 2 or any value other than 1 counts as not created.
     */
    public boolean isCreated() {
        return creation == 1;
    }

    public static class UserLoginRecordBean extends ResponseData implements Serializable {

    }

    public static class AddressBean extends ResponseData implements Serializable {

    }
}
