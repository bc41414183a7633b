/*
 * Wraps registering and unregistering an Android ContentObserver for a content Uri, with
 * notifyForDescendants choosing whether changes under child paths also notify.
 */
package com.cysanex.fid.android.tracking.screenshot;

import android.database.ContentObserver;
import android.net.Uri;

import org.jetbrains.annotations.NotNull;

public interface ContentObserverManager {
    void registerContentObserver(@NotNull Uri uri,
                                 boolean notifyForDescendants,
                                 @NotNull ContentObserver observer);

    void unregisterContentObserver(@NotNull ContentObserver observer);
}
