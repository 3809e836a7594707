/*
 * Carries out the bridge's page requests on a ShareWebViewActivity. A share request opens a
 * ShareDialog wired to a ShareDialogCallback. A command arrives as a JSON string with command and
 * data fields, and it selects an image share, an image save, or a route that opens another screen
 * and closes this one. UI work is posted with runOnUiThread because the bridge calls in off the
 * main thread.
 */
package com.lorvino.android.share.webview;

import android.graphics.Bitmap;

import com.lorvino.android.app.my.view.impl.InvitedInfoActivity;
import com.lorvino.android.app.my.view.impl.NewRegisterActivity;
import com.lorvino.android.event.IntValueEvent;
import com.lorvino.android.share.ShareDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面事件
 */
class JsCallbackHandler implements JsCommandListener {
    final ShareWebViewActivity activity;

    JsCallbackHandler(ShareWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartShare(String url, String title, String imageUrl, String description) {
        activity.runOnUiThread(() -> {
            ShareDialog dialog = new ShareDialog(activity, new ShareDialogCallback(this, url, title, description, imageUrl));
            dialog.show();
        });
    }

    @Override
    public void onCommand(String commandStr) {
        activity.runOnUiThread(() -> {
            JSONObject commandObj = null;
            try {
                commandObj = new JSONObject(commandStr);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            // optString returns an empty string for a missing key, so an absent command matches
            // none of the branches.
            String command = commandObj.optString("command");
            String data = commandObj.optString("data");
            // Decoded for every command. Data without a comma, or with bad base64, gives a null
            // bitmap, which only blocks the two image commands.
            Bitmap bitmap = activity.decodeBase64Bitmap(data);
            if ("shareImg".equals(command) && bitmap != null) {
                activity.shareImageToWeChat(bitmap);
            }
            if ("saveImg".equals(command) && bitmap != null) {
                activity.saveImage(bitmap);
            }
            if ("routeToAsset".equals(command)) {
                EventBus.getDefault().post(new IntValueEvent(2));
                this.activity.finish();
            }
            if ("routeToInvite".equals(command)) {
                this.activity.navigateTo(InvitedInfoActivity.class);
                this.activity.finish();
            }
            if ("routeToRegister".equals(command)) {
                this.activity.navigateTo(NewRegisterActivity.class);
                this.activity.finish();
            }
        });
    }

    @Override
    public void onClose() {
        this.activity.finish();
    }
}
