/*
 * Runs on the UI thread and passes the held page data to shareWebImage with scene value 1, after
 * the dialog's contacts option is chosen.
 */
package com.lorvino.android.share.webview;

class ShareTimelineTask implements Runnable {
    final ShareDialogCallback dialogCallback;

    ShareTimelineTask(ShareDialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    @Override
    public void run() {
        dialogCallback.jsCallbackHandler.activity.shareWebImage(1,
                dialogCallback.url, dialogCallback.title, dialogCallback.description, dialogCallback.imageUrl);
    }
}
