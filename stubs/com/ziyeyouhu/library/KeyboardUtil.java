// Stand-in for the ziyeyouhu safe-keyboard library (not served): a plain keyboard helper that opens the
// system keyboard for the touched field; isShow and the hide calls work as the screens use them.
package com.ziyeyouhu.library;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {
    public boolean isShow;
    private final Context context;
    private final View root;

    public KeyboardUtil(Context context, View root, View scrollView) {
        this.context = context;
        this.root = root;
    }

    void showKeyboard(View field) {
        field.requestFocus();
        imm().showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        isShow = true;
    }

    public void hideSystemKeyBoard() {
        View focus = context instanceof Activity ? ((Activity) context).getCurrentFocus() : null;
        imm().hideSoftInputFromWindow((focus != null ? focus : root).getWindowToken(), 0);
    }

    public void hideAllKeyBoard() {
        hideSystemKeyBoard();
        isShow = false;
    }

    public void hideKeyboardLayout() {
        isShow = false;
    }

    private InputMethodManager imm() {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
