/*
 * Holds fixed string values for the analytics screen class and screen name fields. The private
 * constructor means INSTANCE is the only object of this class.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class WebViewAnalytics {
    public static final int $stable = 0;

    @NotNull
    public static final WebViewAnalytics INSTANCE = new WebViewAnalytics();

    @NotNull
    public static final String SCREEN_CLASS_VALUE = "ouverture-webview";

    @NotNull
    public static final String SCREEN_NAME_APP_JO_SPORT_CLUB_VALUE = "club-de-sport";

    @NotNull
    public static final String SCREEN_NAME_APP_GAME_VALUE = "jeu-de-l-appli";

    /**
     * Private, so no other instance than INSTANCE can be created from outside.
     */
    private WebViewAnalytics() {
    }
}
