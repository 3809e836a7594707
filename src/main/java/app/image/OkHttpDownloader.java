/*
 * Feeds Picasso image bytes through an OkHttp client that has its own disk cache. The first two
 * constructors build that client, from a size taken from the disk or from a fixed size, and the
 * third stores the client and its cache. load turns Picasso's network policy into OkHttp cache
 * directives, runs the call synchronously and wraps the response body stream. shutdown closes the
 * cache.
 */
package app.image;

import android.net.Uri;
import android.os.StatFs;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.NetworkPolicy;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class OkHttpDownloader implements Downloader {

    /**
     * Cache bounds in bytes: 5 MB is both the floor and the default, and 50 MB is the ceiling.
     */
    private static final int DEFAULT_DISK_CACHE_SIZE = 1024 * 1024 * 5;
    private static final int MIN_DISK_CACHE_SIZE = 1024 * 1024 * 5;
    private static final int MAX_DISK_CACHE_SIZE = 1024 * 1024 * 50;

    private final Call.Factory client;
    private final Cache cache;

    public OkHttpDownloader(File cacheDir) {
        this(cacheDir, calculateDiskCacheSize(cacheDir));
    }

    public OkHttpDownloader(File cacheDir, long maxSize) {
        this(createClient(cacheDir, maxSize));
    }

    public OkHttpDownloader(OkHttpClient client) {
        this.client = client;
        this.cache = client.cache();
    }

    private static OkHttpClient createClient(File cacheDir, long maxSize) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().cache(new Cache(cacheDir, maxSize));
        return builder.build();
    }

    /**
     * For example, a 16 GiB volume gives 343,597,383, which is clamped to 52,428,800. A 100 MB
     * volume gives 2,097,152, which is raised to 5,242,880. An unreadable path keeps the 5 MB
     * default.
     */
    private static long calculateDiskCacheSize(File dir) {
        long size = DEFAULT_DISK_CACHE_SIZE;
        try {
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            long  available = (long) statFs.getBlockCount() * statFs.getBlockSize();
            // Target 2% of the total space.
            size = available / 50;
        } catch (IllegalArgumentException ignored) {
        }
        // Bound inside min/max size for disk cache.
        return Math.max(Math.min(size, MAX_DISK_CACHE_SIZE), MIN_DISK_CACHE_SIZE);
    }

    @Override
    public Downloader.Response load(Uri uri, int networkPolicy) throws IOException {
        CacheControl cacheControl = null;
        // A policy of 0 sends no cache directive, so OkHttp applies its normal HTTP caching rules.
        if (networkPolicy != 0) {
            if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
                // FORCE_CACHE answers only from the cache. A miss comes back as a 504, which the
                // status check below turns into a ResponseException.
                cacheControl = CacheControl.FORCE_CACHE;
            } else {
                CacheControl.Builder builder = new CacheControl.Builder();
                if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
                    builder.noCache();
                }
                if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
                    builder.noStore();
                }
                cacheControl = builder.build();
            }
        }

        Request.Builder builder = new Request.Builder().url(uri.toString());
        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }

        okhttp3.Response response = client.newCall(builder.build()).execute();
        int responseCode = response.code();
        // Any status of 300 or more closes the body before throwing, so the connection is
        // released.
        if (responseCode >= 300) {
            response.body().close();
            throw new Downloader.ResponseException(responseCode + " " + response.message(), networkPolicy,
                    responseCode);
        }

        boolean fromCache = response.cacheResponse() != null;

        ResponseBody responseBody = response.body();
        // The caller owns the returned stream. The length is -1 when the server does not give one.
        return new Downloader.Response(responseBody.byteStream(), fromCache, responseBody.contentLength());
    }

    @Override
    public void shutdown() {
        if (cache != null) {
            try {
                cache.close();
            } catch (IOException ignored) {
            }
        }
    }
}
