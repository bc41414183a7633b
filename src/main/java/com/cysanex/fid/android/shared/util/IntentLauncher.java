/*
 * Contract for opening a URL string from a given Activity.
 */
package com.cysanex.fid.android.shared.util;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface IntentLauncher {
    void launch(@NotNull Activity activity, @NotNull String url);
}
