/*
 * Account totals plus per-coin CoinListBean rows; total and totalUsdt come straight from JSON and
 * are never recomputed from assets.
 */
package com.lorvino.models.assets;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AssetsModel implements Serializable {
    @SerializedName("total")
    public double total;
    @SerializedName("totalUsdt")
    public double totalUsdt;
    @SerializedName("assets")
    public List<CoinListBean> assets;
}
