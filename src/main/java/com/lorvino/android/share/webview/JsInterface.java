package com.lorvino.android.share.webview;

/**
 * The page's calls as JSBaseFragment handles them; JavascriptBridge forwards to it as a JsCommandListener.
 */
public interface JsInterface extends JsCommandListener {
    void sendCommand(String cmd);

    void startShare(String shareUrl, String title, String thumb, String digest);

    void back();

    @Override
    default void onStartShare(String url, String title, String imageUrl, String description) {
        startShare(url, title, imageUrl, description);
    }

    @Override
    default void onClose() {
        back();
    }

    @Override
    default void onCommand(String commandStr) {
        sendCommand(commandStr);
    }
}
