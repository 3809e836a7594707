/*
 * Describes one currency in a user's holdings as parsed from JSON: amounts, prices, precision
 * values and several int flags. It extends LitePalSupport, so the same object can be stored and
 * queried through the LitePal ORM, and it is Serializable for Java serialization. Every field is
 * public and also has a plain getter and setter that reads or writes that same field with no
 * checks.
 */
package com.lorvino.models.assets;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.litepal.crud.LitePalSupport;

public class CoinListBean extends LitePalSupport implements Serializable {
    @SerializedName("amount")
    public double amount;
    /**
     * cashAmount and freezeAmount are separate JSON values; nothing here checks that they add up
     * to amount.
     */
    @SerializedName("cashAmount")
    public double cashAmount;
    @SerializedName("currencyId")
    public int currencyId;
    @SerializedName("currencyName")
    public String currencyName;
    @SerializedName("currencyNameEn")
    public String currencyNameEn;
    @SerializedName("currencyType")
    public int currencyType;
    @SerializedName("freezeAmount")
    public double freezeAmount;
    @SerializedName("icoUrl")
    public String icoUrl;
    @SerializedName("initPrice")
    public double initPrice;
    /**
     * The JSON keys are point_num and point_price while the Java names are camelCase; changing the
     * annotation value breaks parsing of payloads that use those keys.
     */
    @SerializedName("point_num")
    public int pointNum;
    @SerializedName("point_price")
    public int pointPrice;
    @SerializedName("price")
    public double price;
    /**
     * recharge, trade, transfer and withdraw are kept as raw ints; nothing in this class
     * interprets their values.
     */
    @SerializedName("recharge")
    public int recharge;
    @SerializedName("trade")
    public int trade;
    @SerializedName("transfer")
    public int transfer;
    @SerializedName("valuations")
    public double valuations;
    @SerializedName("withdraw")
    public int withdraw;

    /**
     * Setters change only the in-memory object; a row stored through LitePal reflects the change
     * only after the object is saved again.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getCurrencyNameEn() {
        return currencyNameEn;
    }

    public void setCurrencyNameEn(String currencyNameEn) {
        this.currencyNameEn = currencyNameEn;
    }

    public int getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    public double getFreezeAmount() {
        return freezeAmount;
    }

    public void setFreezeAmount(double freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    public String getIcoUrl() {
        return icoUrl;
    }

    public void setIcoUrl(String icoUrl) {
        this.icoUrl = icoUrl;
    }

    public double getInitPrice() {
        return initPrice;
    }

    public void setInitPrice(double initPrice) {
        this.initPrice = initPrice;
    }

    public int getPointNum() {
        return pointNum;
    }

    public void setPointNum(int pointNum) {
        this.pointNum = pointNum;
    }

    public int getPointPrice() {
        return pointPrice;
    }

    public void setPointPrice(int pointPrice) {
        this.pointPrice = pointPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getRecharge() {
        return recharge;
    }

    public void setRecharge(int recharge) {
        this.recharge = recharge;
    }

    public int getTrade() {
        return trade;
    }

    public void setTrade(int trade) {
        this.trade = trade;
    }

    public int getTransfer() {
        return transfer;
    }

    public void setTransfer(int transfer) {
        this.transfer = transfer;
    }

    public double getValuations() {
        return valuations;
    }

    public void setValuations(double valuations) {
        this.valuations = valuations;
    }

    public int getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(int withdraw) {
        this.withdraw = withdraw;
    }

    /**
     * Returns valuations, the same value as getValuations; the asset value is taken as-is from the
     * JSON rather than computed from amount and price.
     */
    public double getAssetsValue() {
        return valuations;
    }

}
