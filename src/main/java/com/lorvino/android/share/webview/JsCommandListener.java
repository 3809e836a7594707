/*
 * Callbacks that the JavaScript bridge forwards page requests to.
 */
package com.lorvino.android.share.webview;

public interface JsCommandListener {
    void onStartShare(String url, String title, String imageUrl, String description);

    void onClose();

    void onCommand(String commandStr);
}
