package com.lorvino.android.server;

import android.util.Log;

import com.lorvino.android.base.MyApplication;
import com.lorvino.android.event.BooleanCheckEvent;
import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.Server;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName WebServer
 **/
public class WebServer {
    private Server server;

    public WebServer() {
        InetAddress address;
        try {
            address = InetAddress.getByName("127.0.0.1");
        } catch (UnknownHostException e) {
            e.printStackTrace();
            Log.e("bqserver", "init server failed");
            // Returning here skips the builder, so server stays unset for this instance.
            return;
        }

        Server.Builder builder = AndServer.serverBuilder(MyApplication.getInstance());
        builder.inetAddress(address);
        // The port is chosen once, at construction; the value used is also written to
        // MyApplication.appMode.
        builder.port(findFreePort(5001));
        builder.timeout(10, TimeUnit.SECONDS);
        builder.listener(new Server.ServerListener() {

            @Override
            public void onStarted() {
                // Sticky, so a screen registering after startup still receives true.
                EventBus.getDefault().postSticky(new BooleanCheckEvent(true));
            }

            @Override
            public void onStopped() {
            }

            @Override
            public void onException(Exception e) {
                EventBus.getDefault().postSticky(new BooleanCheckEvent(false));
            }
        });
        server = builder.build();
    }

    public void start() {
        // Calling start again while running does nothing, so the server is never restarted here.
        if (!server.isRunning()) {
            server.startup();
        }
    }

    /**
     * Probes by opening and closing a ServerSocket. Each IOException retries with port + 1, so if
     * 5001 and 5002 are busy the result is 5003. The first port that opens is returned and stored
     * in appMode.
     */
    private int findFreePort(int port) {
        try {
            ServerSocket serverSocket = new ServerSocket(port);
            serverSocket.close();
            MyApplication.getInstance().appMode = port;

            return port;
        } catch (IOException ex) {
            return findFreePort(port + 1);
        }
    }
}
