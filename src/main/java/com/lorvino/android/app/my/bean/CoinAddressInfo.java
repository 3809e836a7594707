/*
 * Immutable holder for one withdrawable coin address, with its coin id, coin name, address and
 * status, all set once by the constructor and read through getters.
 */
package com.lorvino.android.app.my.bean;

/**
 * 可提币地址
 */

public class CoinAddressInfo {

    private int coinId;
    private String coinName;
    private String address;
    private int status;

    /**
     * Takes status second, before coinName and address, which is not the order the fields are
     * declared in.
     */
    public CoinAddressInfo(int coinId, int status, String coinName, String address) {
        this.coinId = coinId;
        this.coinName = coinName;
        this.address = address;
        this.status = status;
    }

    public int getCoinId() {
        return coinId;
    }

    public String getAddress() {
        return address;
    }

    public int getStatus() {
        return status;
    }

    public String getCoinName() {
        return coinName;
    }
}
