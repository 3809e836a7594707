/*
 * Gson mapping for a K-line response, whose attachment array becomes a list of KChartBean.
 */
package com.lorvino.android.app.market.model;

import com.lorvino.android.chart.KChartBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KLineModel {
    @SerializedName("message")
    public Object messageX;
    @SerializedName("attachment")
    public List<KChartBean> Kline;//k线
}
