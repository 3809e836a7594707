/*
 * Gson model holding two reward amounts read from a reply as doubles.
 */
package com.lorvino.models.my;

import com.google.gson.annotations.SerializedName;

public class RewardModel {
    @SerializedName("todayReward")
    public double todayReward;
    @SerializedName("totalReward")
    public double totalReward;
}
