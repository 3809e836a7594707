package com.lorvino.datasource;

/**
 * The page the web tabs open before their "url" argument is read: the local server's root.
 */
public class ApiHost {
    public static final String OPEN_HOST = ServiceUrl.localProxyUrl;
}
