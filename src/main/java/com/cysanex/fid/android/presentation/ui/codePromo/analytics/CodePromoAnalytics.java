/*
 * A tracking contract with a screen call keyed by an int, a details-screen call keyed by a string,
 * and an event call that takes three non-null strings.
 */
package com.cysanex.fid.android.presentation.ui.codePromo.analytics;

public interface CodePromoAnalytics {

    void trackScreen(int screenName);

    void trackEvent(@org.jetbrains.annotations.NotNull
    java.lang.String event, @org.jetbrains.annotations.NotNull
    java.lang.String action, @org.jetbrains.annotations.NotNull
    java.lang.String label);

    void trackDetailsScreen(@org.jetbrains.annotations.NotNull
    java.lang.String screenName);
}
