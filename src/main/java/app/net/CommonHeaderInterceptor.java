/*
 * Tags every outgoing request with the stored token, user id and a normalised locale, both as
 * query parameters and as headers. The device uuid is sent as a header only. Preferences are read
 * again on each request, so a changed login or language takes effect on the next call.
 */
package app.net;

import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import app.config.AppContext;

import com.vallavo.common.ui.UserPrefs;

import java.io.IOException;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonHeaderInterceptor implements Interceptor {

    /**
     * Maps a stored lang_COUNTRY string, or the system locale when the string is empty, onto one
     * of the supported forms. zh_HK becomes zh_TW, the CN and TW countries keep their own pair,
     * and anything else, such as fr_FR, becomes en_US.
     */
    private String formatLocale(String locale) {
        Locale local;
        if (TextUtils.isEmpty(locale)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                local = Locale.getDefault();
            } else {
                local = LocaleList.getDefault().get(0);
            }
        } else {
            // A non-empty value must contain an underscore followed by a country part, or the
            // index 1 lookup throws.
            local = new Locale(locale.split("_")[0], locale.split("_")[1]);
        }
        String localStr;
        if (local.getCountry().equals("HK")) {
            localStr = local.getLanguage() + "_" + "TW";
        } else if (local.getCountry().equals("CN") || local.getCountry().equals("TW")) {
            localStr = local.getLanguage() + "_" + local.getCountry();
        } else {
            localStr = Locale.US.getLanguage() + "_" + Locale.US.getCountry();
        }
        return localStr;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        String token = UserPrefs.getInstance(AppContext.getContext()).getToken();
        String uid = String.valueOf(UserPrefs.getInstance(AppContext.getContext()).getUid());
        String uuid = String.valueOf(UserPrefs.getInstance(AppContext.getContext()).getUuid());
        String local = String.valueOf(UserPrefs.getInstance(AppContext.getContext()).getLanguage());
        local = formatLocale(local);
        Request orginRequest = chain.request();
        HttpUrl orginUrl = orginRequest.url();
        HttpUrl addUrl = orginUrl.newBuilder()
                .addQueryParameter("local", local)
                .addQueryParameter("token", token)
                .addQueryParameter("uid", uid)
                .build();
        // addHeader appends, so these values sit alongside any headers of the same name already on
        // the request.
        Request newRequest = orginRequest
                .newBuilder()

                .addHeader("User-Agent", "Android")
                .addHeader("commapp", "0")
                .addHeader("commlocale", local)
                .addHeader("commtoken", token)
                .addHeader("commuid", uid)
                .addHeader("commuuid", uuid)
                .url(addUrl)
                .build();

        return chain.proceed(newRequest);


    }
}
