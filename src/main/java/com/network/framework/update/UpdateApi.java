package com.network.framework.update;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Plain file downloads by absolute URL; the download api reports its progress on ProgressEventBus.
 */
public class UpdateApi {
    private static final UpdateApi instance = new UpdateApi();
    private final Service api;
    private final Service downloadApi;

    public interface Service {
        @Streaming
        @GET
        Call<ResponseBody> download(@Url String url);
    }

    private UpdateApi() {
        api = create(new OkHttpClient());
        downloadApi = create(new OkHttpClient.Builder().addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            return response.newBuilder().body(new ProgressResponseBody(response.body())).build();
        }).build());
    }

    private static Service create(OkHttpClient client) {
        // The base URL is required by Retrofit but never used: every call passes a full URL.
        return new Retrofit.Builder().baseUrl("http://localhost/").client(client).build().create(Service.class);
    }

    public static UpdateApi getInstance() {
        return instance;
    }

    public Service getApi() {
        return api;
    }

    public Service getDownloadApi() {
        return downloadApi;
    }
}
