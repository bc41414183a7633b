package com.cysanex.fid.android.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Wires injection into the receiver: its fields are injected from the application's component the first
 * time it receives an intent, before the receiver's own onReceive reads them.
 */
public abstract class Hilt_GeofenceBroadcastReceiver extends BaseBroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @CallSuper
    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
        super.onReceive(context, intent);
    }

    protected void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((GeofenceBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectGeofenceBroadcastReceiver(UnsafeCasts.<GeofenceBroadcastReceiver>unsafeCast(this));
                    injected = true;
                }
            }
        }
    }
}
