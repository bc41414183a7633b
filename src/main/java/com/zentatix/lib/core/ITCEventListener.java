package com.zentatix.lib.core;

import android.content.Context;

/** A module that listens to the SDK's local broadcasts once it has an application context. */
public interface ITCEventListener {
    void registerBroadcastReceiver(Context context);
}
