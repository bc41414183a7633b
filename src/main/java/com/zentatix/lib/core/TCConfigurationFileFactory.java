package com.zentatix.lib.core;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the SDK's configuration files by name. A file added is loaded from its saved copy, then refreshed in the
 * background; when a listener's file changes, "TCNotification: Configuration changed" is broadcast to it.
 */
public class TCConfigurationFileFactory {
    private static final TCConfigurationFileFactory INSTANCE = new TCConfigurationFileFactory();
    private final Map<String, TCConfigurationFile> files = new HashMap<>();
    private Context context;
    int siteID;
    int configurationID;

    public static TCConfigurationFileFactory getInstance() {
        return INSTANCE;
    }

    public void initWith(int siteID, int configurationID, Context context) {
        this.siteID = siteID;
        this.configurationID = configurationID;
        this.context = context.getApplicationContext();
    }

    public void addConfigurationFile(String name, String versionKey, String url) {
        add(new TCConfigurationFile(name, versionKey, url), null);
    }

    public void addConfigurationFile(String name, TCConfigurationFile file, ITCEventListener listener) {
        add(file, listener);
    }

    private void add(final TCConfigurationFile file, final ITCEventListener listener) {
        synchronized (files) {
            files.put(file.name, file);
        }
        if (context == null) return;
        final Context appContext = context;
        file.load(appContext);
        new Thread(() -> {
            boolean hadCopy = !file.getFullJson().equals("");
            if (file.refresh(appContext) && listener != null && hadCopy)
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(new Intent("TCNotification: Configuration changed " + file.name));
        }).start();
    }

    /** The file added under this name, or an empty one (version 0, "" JSON) when none was. */
    public TCConfigurationFile getConfigurationFile(String name) {
        synchronized (files) {
            TCConfigurationFile file = files.get(name);
            return file != null ? file : new TCConfigurationFile(name, "version", "");
        }
    }
}
