/*
 * Builds a WeChat web-page share request from the values gathered in a Builder and sends it
 * through the WeChat open SDK. It returns whether sendReq accepted the request. The two public
 * entry points differ only in which integer picks the timeline (moments) scene: share uses 1 and
 * sendMessage uses 2. Every other value sends the page to a chat session. Several Builder setters
 * are aliases that write the same field as another setter.
 */
package com.lorvino.android.share;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.util.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web page (link, title, description, thumbnail) to WeChat. share(1) (ShareTimelineTask) and
 * sendMessage(2) (the moments button of JSBaseFragment) go to the moments, the other values to a chat.
 */
public class WXShareHelper {
    private final Builder builder;

    private WXShareHelper(Builder builder) {
        this.builder = builder;
    }

    /**
     * Example: share(1) gives WXSceneTimeline, while share(2) or share(0) gives WXSceneSession.
     */
    public boolean share(int scene) {
        return send(scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Example: sendMessage(2) gives WXSceneTimeline, while sendMessage(1) gives WXSceneSession.
     * For those two values this is the reverse of share.
     */
    public boolean sendMessage(int scene) {
        return send(scene == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession);
    }

    private boolean send(int wxScene) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = builder.url;
        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = builder.title;
        msg.description = builder.description;
        // The thumbnail is optional. When one is set, it is scaled to 100 by 100 pixels with
        // filtering and converted to bytes, because the message carries it as thumbData.
        if (builder.bitmap != null) {
            msg.thumbData = Util.bmpToByteArray(Bitmap.createScaledBitmap(builder.bitmap, 100, 100, true), false);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the content string followed by the current time in milliseconds.
        // Content defaults to an empty string, so without setContent the id is only the timestamp
        // digits.
        req.transaction = builder.content + System.currentTimeMillis();
        req.message = msg;
        req.scene = wxScene;
        // A new API handle is created and registered with the app id on every send. No handle is
        // kept between shares.
        IWXAPI api = WXAPIFactory.createWXAPI(builder.context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        return api.sendReq(req);
    }

    public static class Builder {
        private final Context context;
        private Bitmap bitmap;
        /**
         * content starts as an empty string so that the transaction id does not begin with "null"
         * unless setContent is given null. The other text fields stay null until they are set.
         */
        private String title, content = "", description, url;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        /**
         * Alias: this writes the same field as setBitmap.
         */
        public Builder setThumbnail(Bitmap bitmap) {
            return setBitmap(bitmap);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * Alias: this writes the same field as setContent.
         */
        public Builder prepareRequest(String content) {
            return setContent(content);
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Alias: this writes the same field as setUrl.
         */
        public Builder setWebpageUrl(String url) {
            return setUrl(url);
        }

        public WXShareHelper build() {
            return new WXShareHelper(this);
        }
    }
}
