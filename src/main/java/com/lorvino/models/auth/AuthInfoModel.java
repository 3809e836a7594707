package com.lorvino.models.auth;

import java.io.Serializable;

public class AuthInfoModel implements Serializable {

    private String accountName;
    private String address;

    private int status;

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    private String district;
    private String city;
    private String idCardNumber;// 证件号码

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    private String mobile;//手机号

    /**
     * reviewStatus30 and reviewStatus80 are strings and separate from the int reviewStatus.
     * Setting one does not change the others.
     */
    public String getReviewStatus30() {
        return reviewStatus30;
    }

    public void setReviewStatus30(String reviewStatus30) {
        this.reviewStatus30 = reviewStatus30;
    }

    private String reviewStatus30;

    public String getReviewStatus80() {
        return reviewStatus80;
    }

    public void setReviewStatus80(String reviewStatus80) {
        this.reviewStatus80 = reviewStatus80;
    }

    public String getVideo_fail_reason() {
        return video_fail_reason;
    }

    public void setVideo_fail_reason(String video_fail_reason) {
        this.video_fail_reason = video_fail_reason;
    }

    private String video_fail_reason;


    private String reviewStatus80;


    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }


    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    private String nationality;

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     * The getter for country is named getCountry2, and setCountry writes the same field.
     */
    public String getCountry2() {
        return country;
    }

    public String getNationality() {
        return nationality;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    private String rejectReason;

    /**
     * verifyCode and idCardNumber are ordinary fields, so they travel with any serialized copy of
     * this object.
     */
    private String verifyCode;
    private String country;

    private int faceStatus;

    private int level;

    public void setReviewStatus(int reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    /**
     * resStatus is a string kept apart from the int status, so the two can disagree.
     */
    private String resStatus;

    private int reviewStatus;

    public String getResStatus() {
        return resStatus;
    }

    public void setResStatus(String resStatus) {
        this.resStatus = resStatus;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFaceStatus(int faceStatus) {
        this.faceStatus = faceStatus;
    }

    public int getFaceStatus() {
        return faceStatus;
    }
}
