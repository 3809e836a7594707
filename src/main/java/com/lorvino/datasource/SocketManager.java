/*
 * Keeps one process-wide Socket.IO client and passes its "connect" event on to registered
 * ConnectListener objects. setupSocket builds a websocket-only socket for ServiceUrl.currentHost,
 * attaches event handlers and starts connecting; on, emit and off then forward straight to that
 * socket. The listener list and the socket field are shared by every caller of getInstance, so a
 * listener present when a connect event fires is notified whether it was added before or after
 * setup.
 */
package com.lorvino.datasource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SocketManager {
    /**
     * Returns the single instance; the JVM builds it once, when SingletonHolder is first loaded by
     * the first call here.
     */
    public static SocketManager getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final SocketManager instance = new SocketManager();
    }

    public interface ConnectListener{
        public void onConnected();
    }

    /**
     * A CopyOnWriteArrayList, so iteration in the connect callback does not fail if another thread
     * adds or removes a listener at the same time.
     */
    private List<ConnectListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Null is ignored, and the contains check keeps each listener at most once, so a repeated add
     * does not cause a double notification.
     */
    public void addListener(ConnectListener listener) {
        if (listener == null) {
            return;
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Null or a listener that was never added is a no-op.
     */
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
     * Null until setupSocket first assigns it; volatile so a socket assigned on one thread is seen
     * by connect, emit, on and off on another.
     */
    private volatile io.socket.client.Socket socket;

    /**
     * Can be called again to rebuild the connection. Any exception while creating or wiring the
     * socket is printed and swallowed, so callers get no failure signal, and socket may still hold
     * the previous, now disconnected instance.
     */
    public void setupSocket() {
        try {
            io.socket.client.IO.Options options = new io.socket.client.IO.Options();
            // Limits the client to the websocket transport instead of starting with HTTP
            // long-polling.
            options.transports = new String[]{"websocket"};
            //先断开上一个socket，再赋值新的socket对象
            disconnect();
            socket = io.socket.client.IO.socket(ServiceUrl.currentHost, options);

            socket.on("connect", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // This loop walks a snapshot of the shared list, so listeners added or
                    // removed meanwhile take effect from the next "connect" event.
                    for (ConnectListener listener : listeners) {
                        listener.onConnected();
                    }
                }
            });
            socket.on("connect_error", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(Object... args) {
                }
            });
            socket.on("connect_timeout", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(Object... args) {
                }
            });
            socket.on("disconnect", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(Object... args) {
                }
            });

            socket.on("reconnect", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(Object... args) {
                }
            });
            socket.on("connecting", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(Object... args) {
                }
            });
            socket.on("reconnect_error", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(Object... args) {
                }
            });
            socket.on("reconnecting", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(Object... args) {
                }
            });
            socket.on("reconnect_failed", new io.socket.emitter.Emitter.Listener() {
                @Override
                public void call(Object... args) {
                }
            });
            // Connects only after every handler is registered, so an early connect event still
            // reaches the listeners.
            connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void disconnect() {
        if (socket != null)
            socket.disconnect();
    }

    public void connect() {
        // Skips the call when no socket exists yet or it is already connected, so repeated calls
        // do not restart a live connection.
        if (socket != null && !socket.connected()) {
            socket.connect();
        }
    }

    /**
     * on, emit and off dereference socket directly, so setupSocket must have run first or they
     * throw NullPointerException.
     */
    public void on(String event, io.socket.emitter.Emitter.Listener listener) {
        socket.on(event, listener);
    }

    public void emit(String event, Object... args) {
        String msg = "emit -> " + event;
        socket.emit(event, args);
    }

    public void off(String event, io.socket.emitter.Emitter.Listener listener) {
        socket.off(event, listener);
    }

}
