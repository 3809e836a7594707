// Stand-in for the Udesk customer-service SDK (a chat service, not served): entryChat opens no chat;
// the screen's own toast is what the user sees.
package cn.udesk;

import android.content.Context;

import cn.udesk.config.UdeskConfig;

public class UdeskSDKManager {
    private static final UdeskSDKManager instance = new UdeskSDKManager();

    public static UdeskSDKManager getInstance() {
        return instance;
    }

    public void entryChat(Context context, UdeskConfig config, String customerId) {
    }
}
