/*
 * Logs traffic through CommonConfigHolder.print. As an interceptor it prints each request's URL
 * and headers and then passes the request on unchanged. As a logging sink it prints only lines
 * that look like JSON.
 */
package app.net;

import android.text.TextUtils;

import com.vallavo.common.config.CommonConfigHolder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger,Interceptor{
    @Override
    public void log(String message) {

        // The empty check keeps the one-character substring below from throwing.
        if (TextUtils.isEmpty(message))
            return;

        String s = message.substring(0, 1);
        // 如果收到响应是json才打印
        if ("{".equals(s) || "[".equals(s)) {
            CommonConfigHolder.print("收到响应: " + message);

        }

    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        CommonConfigHolder.print(String.format("发送请求 %s on %s%n%s",
                request.url(), chain.connection(), request.headers()));
        return chain.proceed(request);
    }
}
