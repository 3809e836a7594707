/*
 * Creates a Retrofit implementation of a service interface, using the shared client for the
 * provider's base URL.
 */
package com.lorvino.datasource;

import app.config.RetrofitClient;
import app.config.UrlProvider;

public class ApiFactory {

    public static <T> T createService(UrlProvider urlProvider, Class<T> serviceClass) {
        return RetrofitClient.getInstance().getRetrofit(urlProvider.getBaseUrl()).create(serviceClass);
    }
}
