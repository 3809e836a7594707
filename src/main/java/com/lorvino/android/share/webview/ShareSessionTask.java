/*
 * Runs on the UI thread and passes the held page data to shareWebImage with scene value 2, after
 * the dialog's other option is chosen.
 */
package com.lorvino.android.share.webview;

class ShareSessionTask implements Runnable {
    final ShareDialogCallback dialogCallback;

    ShareSessionTask(ShareDialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    @Override
    public void run() {
        dialogCallback.jsCallbackHandler.activity.shareWebImage(2,
                dialogCallback.url, dialogCallback.title, dialogCallback.description, dialogCallback.imageUrl);
    }
}
