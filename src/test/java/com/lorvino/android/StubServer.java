package com.lorvino.android;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Starts the backend stand-in (stubs/server) once per test JVM, stops it when the JVM ends, and
 * points the app at it through the service.host property that ServiceUrl.configure reads.
 */
public final class StubServer {
    private static String url;

    public static synchronized String start() {
        if (url != null) return url;
        try (ServerSocket s = new ServerSocket(0)) {
            String port = String.valueOf(s.getLocalPort());
            s.close();
            Process node = new ProcessBuilder("node", "stubs/server/server.js", port)
                    .redirectErrorStream(true).redirectOutput(new File("target/stub-server.log")).start();
            Runtime.getRuntime().addShutdownHook(new Thread(node::destroy));
            for (int i = 0; i < 100; i++) {
                try (Socket c = new Socket("127.0.0.1", Integer.parseInt(port))) {
                    url = "http://127.0.0.1:" + port;
                    System.setProperty("service.host", url);
                    return url;
                } catch (IOException notYet) {
                    Thread.sleep(100);
                }
            }
            throw new IllegalStateException("stub server did not start: see target/stub-server.log");
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** GET or (with a form body) POST to one of the server's paths; returns the body. */
    public static String call(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(start() + path).openConnection();
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
