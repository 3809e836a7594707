/*
 * Holds one share's url, title, description and image URL for a ShareDialog. The contacts choice
 * posts a task to the UI thread that shares through the activity with scene 1, and the other
 * choice does the same with scene 2.
 */
package com.lorvino.android.share.webview;

import com.lorvino.android.share.ShareDialog;

/**
 * 分享事件
 */
class ShareDialogCallback implements ShareDialog.ShareListener {
    final JsCallbackHandler jsCallbackHandler;
    final String url, title, description, imageUrl;

    ShareDialogCallback(JsCallbackHandler jsCallbackHandler, String url, String title, String description, String imageUrl) {
        this.jsCallbackHandler = jsCallbackHandler;
        this.url = url;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    @Override
    public void shareToFriend() {

    }

    @Override
    public void shareToContacts() {
        jsCallbackHandler.activity.runOnUiThread(new ShareTimelineTask(this));
    }

    @Override
    public void shareToOther() {
        jsCallbackHandler.activity.runOnUiThread(new ShareSessionTask(this));
    }
}
