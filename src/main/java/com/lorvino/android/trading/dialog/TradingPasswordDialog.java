/*
 * Shows a dialog that asks for the trading password and passes the trimmed text to the caller. The
 * positive button hands the dialog, the password and the button id to PasswordCallback; the
 * negative button only dismisses the dialog. setCancelable(false) blocks the back key and outside
 * taps, so the user leaves through one of the two buttons.
 */
package com.lorvino.android.trading.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.lorvino.android.R;

public class TradingPasswordDialog {
    public interface PasswordCallback {
        void onPasswordEntered(DialogInterface dialog, String password, int which);
    }

    public static void show(Context context, PasswordCallback callback) {
        View view = View.inflate(context, R.layout.pwd_dialog, null);
        final EditText et_pwd = view.findViewById(R.id.et_pwd);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.enter_trading_password).setView(view)
                .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is trimmed, so input made only of spaces reaches the callback
                        // as an empty string, and the callback must handle that case.
                        String password = et_pwd.getText().toString().trim();
                        // AlertDialog buttons dismiss the dialog after their handler returns, so
                        // the callback receives a dialog that is about to close.
                        callback.onPasswordEntered(dialog, password, which);
                    }
                }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setCancelable(false).create();
        dialog.show();
    }
}
