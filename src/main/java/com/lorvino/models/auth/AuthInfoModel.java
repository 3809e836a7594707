/*
 * Holds a user's identity-verification record: account and contact details, address parts, several
 * review and status values, and the answers of a multi-step real-name form. It is a plain bean of
 * private fields, each with a getter and setter that store or return the value unchanged. No
 * method reads another field, so nothing keeps related values consistent. Fields carry no
 * @SerializedName, so a reflection-based mapper such as Gson would match JSON keys to the exact
 * field names, underscores included.
 */
package com.lorvino.models.auth;

import java.io.Serializable;

public class AuthInfoModel implements Serializable {

    /**
     * All String fields start as null and all int fields as 0 until set, so 0 cannot be told apart
     * from a value never supplied.
     */
    private String accountName;
    private String address;

    /**
     * status, reviewStatus and faceStatus are ints, while resStatus, reviewStatus30 and
     * reviewStatus80 are Strings; each is stored on its own, with no mapping between them.
     */
    private int status;

    /**
     * Accessors may come before their fields, as district is declared further down; Java resolves
     * field references across the whole class body.
     */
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
    /**
     * idCardNumber and the later idNumber are separate fields with separate accessors; setting one
     * leaves the other untouched.
     */
    private String idCardNumber;// 证件号码

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * mobile and phone are likewise independent, so a reader must use whichever one the producing
     * code filled.
     */
    private String mobile;//手机号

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

    /**
     * The getter and setter keep the underscore of video_fail_reason, matching the field name.
     */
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
     * country and nationality are distinct fields; getCountry returns only country, whose setter
     * appears further down.
     */
    public String getCountry() {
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

    /**
     * rejectReason is plain text with no link to any status field; nothing here clears it when a
     * status changes.
     */
    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    private String rejectReason;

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

    // 实名认证三步表单
    private String surname;
    private String name;
    /**
     * gender is an int code that is not interpreted here; if unset it reads as 0.
     */
    private int gender;
    private String postcode;
    private String phone;
    /**
     * birthday and the ID validity bounds are raw Strings; no format is parsed or checked, and
     * nothing compares idStartTime with idEndTime.
     */
    private String birthday;
    private String idNumber;
    private String idStartTime;
    private String idEndTime;
    /**
     * profession, property and resortType each pair with an ...Other text field; the bean does not
     * enforce when that text should be filled.
     */
    private int profession;
    private String professionOther;
    private String property;
    private String propertyOther;
    /**
     * yearlySalary is a plain int with no range check.
     */
    private int yearlySalary;
    private int resortType;
    private String resortTypeOther;

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIdStartTime() {
        return idStartTime;
    }

    public void setIdStartTime(String idStartTime) {
        this.idStartTime = idStartTime;
    }

    public String getIdEndTime() {
        return idEndTime;
    }

    public void setIdEndTime(String idEndTime) {
        this.idEndTime = idEndTime;
    }

    public int getProfession() {
        return profession;
    }

    public void setProfession(int profession) {
        this.profession = profession;
    }

    public String getProfessionOther() {
        return professionOther;
    }

    public void setProfessionOther(String professionOther) {
        this.professionOther = professionOther;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getPropertyOther() {
        return propertyOther;
    }

    public void setPropertyOther(String propertyOther) {
        this.propertyOther = propertyOther;
    }

    public int getYearlySalary() {
        return yearlySalary;
    }

    public void setYearlySalary(int yearlySalary) {
        this.yearlySalary = yearlySalary;
    }

    public int getResortType() {
        return resortType;
    }

    public void setResortType(int resortType) {
        this.resortType = resortType;
    }

    public String getResortTypeOther() {
        return resortTypeOther;
    }

    public void setResortTypeOther(String resortTypeOther) {
        this.resortTypeOther = resortTypeOther;
    }
}
