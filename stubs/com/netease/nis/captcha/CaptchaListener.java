// Stand-in for the NetEase Yidun captcha SDK (a service, not served): the listener the screens implement.
// Every callback has an empty default, as the screens each implement a part of them.
package com.netease.nis.captcha;

public interface CaptchaListener {
    /** result "true" and a validate token when passed; the token goes to the backend with the captcha id. */
    default void onValidate(String result, String validate, String msg) {}

    default void onError(String msg) {}

    default void onCancel() {}

    default void closeWindow() {}
}
