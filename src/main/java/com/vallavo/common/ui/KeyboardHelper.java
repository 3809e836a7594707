/*
 * Hides the soft keyboard by asking the input method service, taken from the EditText's context,
 * to close input for that view's window.
 */
package com.vallavo.common.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardHelper {
    public static void hideKeyboard(EditText edt) {
        InputMethodManager imm = ((InputMethodManager) edt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.hideSoftInputFromWindow(edt.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
