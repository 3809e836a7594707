package app.config;

import javax.net.ssl.SSLSocketFactory;

public class SslSocketFactoryHelper {
    /**
     * The platform's factory, trusting the system's certificates.
     */
    public static SSLSocketFactory getSocketFactory() {
        return (SSLSocketFactory) SSLSocketFactory.getDefault();
    }
}
