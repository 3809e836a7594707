/*
 * Logs onCreate, onStartCommand and onDestroy at error level under the tag bq_notice. In every
 * other respect it keeps the plain Service behavior.
 */
package com.lorvino.android.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class MarketNoticeService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("bq_notice","onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("bq_notice","onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("bq_notice","onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind, so the service can only be started.
        return null;
    }
}
