/*
 * An OkHttp interceptor that checks connectivity before every request and, while the device is
 * offline, rewrites the request to accept only a cached answer; online requests pass through
 * unchanged.
 */
package app.net.interceptor;

import java.io.IOException;

import app.config.AppContext;
import app.util.NetworkUtils;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Without a network, a request is answered from RetrofitClient's cache.
 */
public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetworkUtils.isNetworkAvailable(AppContext.getContext())) {
            // FORCE_CACHE keeps OkHttp off the network, so a request with no stored response fails
            // with a 504 instead of being sent.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        return chain.proceed(request);
    }
}
