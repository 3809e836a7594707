/*
 * Builds one shared OkHttp client and Retrofit builder on the first getInstance call, then hands
 * out one Retrofit per base URL. The constructor reads AppContext, so setContext must run before
 * the first getInstance. getRetrofit caches each Retrofit in a static map keyed by the exact base
 * URL string. Repeat calls with the same key reuse that instance, and all of them share one HTTP
 * client, cache and interceptor chain.
 */
package app.config;

import app.net.CommonHeaderInterceptor;
import app.net.HttpLogger;
import app.net.interceptor.RequestInterceptor;
import app.net.response.ResponseConverterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {


    private static volatile RetrofitClient instance;
    private static HashMap<String, Retrofit> retrofitMap;
    private Retrofit.Builder builder;

    private RetrofitClient() {
        Gson gson = new GsonBuilder().create();
        File mCacheDir = new File(AppContext.getContext().getExternalCacheDir(), "AppCache");
        // The HTTP cache lives in an AppCache folder under the external cache dir and is capped at
        // 1024*1024*50 = 52,428,800 bytes.
        Cache cache = new Cache(mCacheDir, 1024 * 1024 * 50);
        OkHttpClient httpClient = null;
        // Application interceptors run in the order they are added, so HttpLogger sees each
        // request before CommonHeaderInterceptor adds its headers and query parameters.
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient().newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .sslSocketFactory(SslSocketFactoryHelper.getSocketFactory())
                .addInterceptor(new HttpLogger())
                .addInterceptor(new RequestInterceptor())
                .addInterceptor(new CommonHeaderInterceptor())
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                    }
                })
                .retryOnConnectionFailure(true)
                .cache(cache);
        httpClient = okhttpBuilder.build();

        // Retrofit tries converter factories in order. Gson accepts any type, so it stays last,
        // which lets the scalar converter and ResponseConverterFactory claim their types first.
        builder = new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(ResponseConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        retrofitMap = new HashMap<>();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public Retrofit getRetrofit(String key) {
        Retrofit retrofit = retrofitMap.get(key);
        if (retrofit == null) {
            // The shared builder takes the new base URL each time. A key that Retrofit rejects as
            // a base URL throws here, so nothing is stored for it.
            retrofit = builder.baseUrl(key).build();
            retrofitMap.put(key, retrofit);
        }
        return retrofit;
    }



}
