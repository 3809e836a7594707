/*
 * Keeps one process-wide Socket.IO client for ServiceUrl.SOCKET_URL; the manager itself is created
 * lazily through a holder class. connect() must run before emit, on or off, because those methods
 * use the socket field without a null check. connect() disconnects any earlier socket, builds a
 * websocket-only client, registers listeners for the lifecycle events and then opens it through
 * ensureConnected(). Listeners added with on() belong to the current socket, so after a later
 * connect() replaces it, callers must register them again.
 */
package com.lorvino.android.socket;

import com.lorvino.datasource.ServiceUrl;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public class SocketManager {

    private SocketManager() {}

    /**
     * Declared volatile so that a socket replaced by connect() on one thread is visible to other
     * threads.
     */
    private volatile Socket socket;

    /**
     * The JVM initializes this holder on the first getInstance() call, which creates the single
     * instance once without explicit locking.
     */
    private static class InstanceHolder {
        private final static SocketManager instance = new SocketManager();
    }

    public static SocketManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Does nothing until connect() has created a socket; after that it reconnects only when the
     * socket is not already connected.
     */
    public void ensureConnected() {
        if (socket != null) {
            if (!socket.connected())
                socket.connect();
        }
    }

    /**
     * Only disconnects: the old socket object and its listeners remain in the field until
     * connect() replaces it.
     */
    public void destroy() {
        if (socket != null){
            socket.disconnect();
        }
    }

    public void disconnect() {
        if (socket != null) socket.disconnect();
    }

    public void connect() {

        try {
            IO.Options options = new IO.Options();
            // Limiting transports to websocket skips the HTTP long-polling transport that the
            // client otherwise tries first.
            options.transports = new String[]{"websocket"};

            // The previous socket is disconnected before the field is overwritten, so it does not
            // stay open after it is no longer referenced.
            destroy();
            socket = IO.socket(ServiceUrl.SOCKET_URL, options);

            socket.on("connect", new Emitter.Listener() {
                @Override
                public void call(Object... objects) {
                }
            });

            socket.on("connect_error", new Emitter.Listener() {
                @Override
                public void call(Object... objects) {
                }
            });

            socket.on("connect_timeout", new Emitter.Listener() {
                @Override
                public void call(Object... objects) {
                }
            });

            socket.on("disconnect", new Emitter.Listener() {
                @Override
                public void call(Object... objects) {
                }
            });

            socket.on("reconnect", new Emitter.Listener() {
                @Override
                public void call(Object... objects) {
                }
            });

            socket.on("connecting", new Emitter.Listener() {
                @Override
                public void call(Object... objects) {
                }
            });

            socket.on("reconnect_error", new Emitter.Listener() {
                @Override
                public void call(Object... objects) {
                }
            });

            socket.on("reconnecting", new Emitter.Listener() {
                @Override
                public void call(Object... objects) {
                }
            });

            socket.on("reconnect_failed", new Emitter.Listener() {
                @Override
                public void call(Object... objects) {
                }
            });

            ensureConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void emit(String eventName, Object... args) {
        String reqInfo = "emit -> " + eventName;
        socket.emit(eventName, args);
    }

    public void on(String eventName, Emitter.Listener callback) {
        socket.on(eventName, callback);

    }

    /**
     * Removes every listener registered for eventName on the current socket, including the ones
     * connect() added.
     */
    public void off(String eventName) {
        socket.off(eventName);
    }
}
