/*
 * Immutable snapshot of download progress: bytes read so far against the total.
 */
package com.network.framework.update;

/**
 * <p/>
 * Description: 下载进度
 * <p/>
 */
public class ProgressInfo {
    private long bytesRead;
    private long total;

    /**
     * The argument order is total first, then bytesRead.
     */
    public ProgressInfo(long total, long bytesRead) {
        this.total = total;
        this.bytesRead = bytesRead;
    }

    public long getBytesRead() {
        return bytesRead;
    }

    public long getTotal() {
        return total;
    }

    public boolean isIncomplete() {
        return total != bytesRead;
    }
}
