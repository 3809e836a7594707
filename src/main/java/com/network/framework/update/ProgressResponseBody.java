/*
 * Wraps an OkHttp response body so that reading it reports progress. Each read through source()
 * adds to a running byte count and posts a ProgressInfo to ProgressEventBus at most about every
 * 500 ms, with one delayed post when the body finishes inside that window. Length and media type
 * come straight from the wrapped body.
 */
package com.network.framework.update;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * <p/>
 * Description: 带下载进度的ResponseBody
 * <p/>
 */
public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody) {
        this.responseBody = responseBody;
    }

    private Source wrapSource(final Source source) {

        return new ForwardingSource(source) {
            // Per-source counters; lastNotifyTime starts at 0, so the first read always posts.
            private long totalBytesRead = 0L;
            private long lastNotifyTime = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // End of stream returns -1, which must not be subtracted from the count.
                totalBytesRead += bytesRead == -1L ? 0L : bytesRead;
                // 每500毫秒通知一次
                if (System.currentTimeMillis() - lastNotifyTime > 500L) {
                    ProgressEventBus.post(new ProgressInfo(contentLength(), totalBytesRead));
                    lastNotifyTime = System.currentTimeMillis();
                    // 已读完但未到通知间隔时，延迟500毫秒再通知一次
                } else if (totalBytesRead == contentLength()) {
                    rx.Observable.just(totalBytesRead)
                            .delay(500, TimeUnit.MILLISECONDS, rx.schedulers.Schedulers.computation())
                            .subscribe(new rx.functions.Action1<Long>() {
                                @Override
                                public void call(Long aLong) {
                                    ProgressEventBus.post(new ProgressInfo(contentLength(), totalBytesRead));
                                }
                            });
                }
                return bytesRead;
            }
        };
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so repeated calls share one counting source and one byte total.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }
}
