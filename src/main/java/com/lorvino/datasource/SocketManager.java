package com.lorvino.datasource;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one socket for the process. The connect listeners live here, not on the socket, so they
 * stay registered when setupSocket replaces the socket.
 */
public class SocketManager {
    public static SocketManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class delays creating the instance until getInstance is first called, and class
     * initialization makes that creation happen only once.
     */
    private static class SingletonHolder {
        private static final SocketManager instance = new SocketManager();
    }

    public interface ConnectListener{
        public void onConnected();
    }

    private List<ConnectListener> listeners = new ArrayList<>();

    /**
     * Null and already-registered listeners are ignored, so each listener is called at most once
     * per "connect" event.
     */
    public void addListener(ConnectListener listener) {
        if (listener == null) {
            return;
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConnectListener listener) {
        if (listener == null) {
            return;
        }
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    private SocketManager() {
    }

    /**
     * volatile so that a socket replaced in setupSocket is visible to threads that later call
     * connect, emit, on or off.
     */
    private volatile f.a.b.e_2 socket;

    /**
     * Any exception is printed and swallowed, so socket may still hold whatever was assigned
     * before the failure.
     */
    public void setupSocket() {
        try {
            f.a.b.b_2.a_2 options = new f.a.b.b_2.a_2();
            options.l = new String[]{"websocket"};
            //先断开上一个socket，再赋值新的socket对象
            disconnect();
            socket = f.a.b.b_2.a(ServiceUrl.currentHost, options);

            socket.b("connect", new f.a.c.a_2.a_3() {
                @Override
                public void a(Object... args) {
                    // This loop walks the shared list, so a listener must not add or remove
                    // listeners from inside onConnected, or ArrayList throws
                    // ConcurrentModificationException.
                    for (ConnectListener listener : listeners) {
                        listener.onConnected();
                    }
                }
            });
            // These handlers are empty, so these events cause no action here.
            socket.b("connect_error", new f.a.c.a_2.a_3() {
                @Override
                public void a(Object... args) {
                }
            });
            socket.b("connect_timeout", new f.a.c.a_2.a_3() {
                @Override
                public void a(Object... args) {
                }
            });
            socket.b("disconnect", new f.a.c.a_2.a_3() {
                @Override
                public void a(Object... args) {
                }
            });

            socket.b("reconnect", new f.a.c.a_2.a_3() {
                @Override
                public void a(Object... args) {
                }
            });
            socket.b("connecting", new f.a.c.a_2.a_3() {
                @Override
                public void a(Object... args) {
                }
            });
            socket.b("reconnect_error", new f.a.c.a_2.a_3() {
                @Override
                public void a(Object... args) {
                }
            });
            socket.b("reconnecting", new f.a.c.a_2.a_3() {
                @Override
                public void a(Object... args) {
                }
            });
            socket.b("reconnect_failed", new f.a.c.a_2.a_3() {
                @Override
                public void a(Object... args) {
                }
            });
            connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing while socket is null, i.e. before the first setupSocket.
     */
    public void disconnect() {
        if (socket != null)
            socket.e();
    }

    public void connect() {
        if (socket != null && !socket.d()) {
            socket.c();
        }
    }

    /**
     * on, emit and off use socket without a null check, so setupSocket must have run first.
     */
    public void on(String event, f.a.c.a_2.a_3 listener) {
        socket.b(event, listener);
    }

    public void emit(String event, Object... args) {
        String msg = "emit -> " + event;
        socket.a(event, args);
    }

    public void off(String event, f.a.c.a_2.a_3 listener) {
        socket.a(event, listener);
    }

}
