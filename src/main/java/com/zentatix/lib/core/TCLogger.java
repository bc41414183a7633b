package com.zentatix.lib.core;

import android.util.Log;

/** SDK logger: levels follow android.util.Log (2 verbose ... 7 assert); messages below minLevel are dropped. */
public class TCLogger {
    private static final TCLogger INSTANCE = new TCLogger();
    public int minLevel = Log.INFO;

    public static TCLogger getInstance() {
        return INSTANCE;
    }

    public void logMessage(String message, int level) {
        if (level >= minLevel) Log.println(Math.min(Math.max(level, Log.VERBOSE), Log.ASSERT), "ZentaTix", message);
    }
}
