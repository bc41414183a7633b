package com.zentatix.lib.core;

import java.util.HashMap;
import java.util.Map;

/** Variables the core SDK fills at start (#TC_SDK_ID#, #TC_USER_AGENT#, ...); an unknown name gives null. */
public class TCCoreVariables {
    private static final TCCoreVariables INSTANCE = new TCCoreVariables();
    private final Map<String, String> data = new HashMap<>();

    public static TCCoreVariables getInstance() {
        return INSTANCE;
    }

    public synchronized String getData(String name) {
        return data.get(name);
    }

    public synchronized void setData(String name, String value) {
        data.put(name, value);
    }
}
