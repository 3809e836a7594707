/*
 * Retrofit endpoint that fetches kline history for a symbol, sending the interval as the type
 * parameter plus a limit, through an Observable.
 */
package com.lorvino.android.api;

import com.lorvino.android.app.market.model.KLineModel;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface KLineApi {
    @GET("klineHistory")
    Observable<KLineModel> getKLineHistory(@Query("symbol") String symbol, @Query("type") int interval, @Query("limit") int limit);
}
