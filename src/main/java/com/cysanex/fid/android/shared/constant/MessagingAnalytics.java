/*
 * Holds the analytics screen class and screen name for the messaging inbox, exposed as static
 * constants and through one shared instance.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MessagingAnalytics {
    public static final int $stable = 0;

    @NotNull
    public static final MessagingAnalytics INSTANCE = new MessagingAnalytics();

    @NotNull
    public static final String SCREEN_CLASS_VALUE = "inbox";

    /**
     * Paired with the class value above when the messaging screen is reported.
     */
    @NotNull
    public static final String SCREEN_NAME_VALUE_MESSAGING = "messagerie";

    private MessagingAnalytics() {
    }
}
