/*
 * Retrofit endpoint that fetches one currency's detail by its symbol and emits the parsed model
 * through an RxJava Observable.
 */
package com.lorvino.android.api;

import com.lorvino.android.app.market.model.CurrencyDetailModel;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CurrencyDetailApi {
    @GET("currency/project/bysymbol")
    Observable<CurrencyDetailModel> getCurrencyDetail(@Query("symbol") String symbol);
}
