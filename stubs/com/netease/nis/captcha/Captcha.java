// Stand-in for the NetEase Yidun captcha SDK (a service, not served): a plain check dialog. Confirming
// answers onValidate with the token "yidun:<captchaId>:<nonce>", which the backend stand-in accepts;
// cancelling answers onCancel; closing answers closeWindow.
package com.netease.nis.captcha;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.UUID;

/**
 * In this stub validate shows a plain confirm dialog and passes on any confirm with a locally made
 * token, unlike the Yidun service, whose token comes from its servers after a real challenge.
 */
public class Captcha {
    private final Context context;
    private final String captchaId;
    private final CaptchaListener listener;

    public Captcha(Context context, String captchaId, CaptchaListener listener) {
        this.context = context;
        this.captchaId = captchaId;
        this.listener = listener;
    }

    public void validate() {
        new AlertDialog.Builder(context)
                .setTitle("Security check")
                .setMessage("Confirm that you are not a robot.")
                .setPositiveButton("Verify", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
                        listener.onValidate("true", "yidun:" + captchaId + ":" + nonce, "");
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onCancel();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        listener.closeWindow();
                    }
                })
                .show();
    }
}
