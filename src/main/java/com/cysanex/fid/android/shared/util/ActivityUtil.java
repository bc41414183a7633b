package com.cysanex.fid.android.shared.util;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

/**
 * Utility methods for Activities, such as launching deep links.
 */
public interface ActivityUtil {
    /**
     * Starts an external Activity for the given deep link.
     *
     * @param activity     activity context
     * @param baseDeepLink deep link
     */
    void startDeepLinkIntent(@NotNull Activity activity, @NotNull String baseDeepLink);
}
