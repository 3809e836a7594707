package com.vallavo.common.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Values the screens share through CommonConfigHolder, by key.
 */
public class CommonConfig {
    private final Map<String, Object> values = new HashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
