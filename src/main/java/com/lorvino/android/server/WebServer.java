package com.lorvino.android.server;

import android.util.Log;

import com.lorvino.android.base.MyApplication;
import com.lorvino.android.event.BooleanCheckEvent;
import com.yanzhenjie.andserver.a_2;
import com.yanzhenjie.andserver.e_2;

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
    private e_2 server;

    public WebServer() {
        InetAddress address;
        try {
            address = InetAddress.getByName("127.0.0.1");
        } catch (UnknownHostException e) {
            // If loopback cannot be resolved, the constructor returns here and server stays null.
            e.printStackTrace();
            Log.e("bqserver", "init server failed");
            return;
        }

        e_2.b_2 builder = a_2.c();
        builder.a(address);
        // Probes from 5001 upward; the port found is also recorded in appMode.
        builder.a(findFreePort(5001));
        builder.a(10, TimeUnit.SECONDS);
        // The no-arg callback reports true and the Exception callback reports false, both through
        // BooleanCheckEvent.
        builder.a(new e_2.d_2() {

            @Override
            public void a() {
                EventBus.getDefault().postSticky(new BooleanCheckEvent(true));
            }

            @Override
            public void a(Exception e) {
                EventBus.getDefault().postSticky(new BooleanCheckEvent(false));
            }
        });
        server = builder.a();
    }

    public void start() {
        if (!server.a()) {
            server.b();
        }
    }

    /**
     * Opens and closes a socket to test the port, and on IOException recurses with port + 1; if
     * 5001 and 5002 are busy, 5003 is returned and stored.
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
