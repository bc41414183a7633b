package com.cysanex.fid.android.shared.util;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Utility methods for Fragments, such as launching deep links.
 */
public interface FragmentUtil {
    /**
     * Starts an external Activity for the given deep link.
     *
     * @param fragment     fragment
     * @param baseDeepLink deep link
     */
    void startDeepLinkIntent(@NotNull Fragment fragment, @NotNull String baseDeepLink);

    void startIntentBrowser(@NotNull Fragment fragment, @NotNull String url);

    /**
     * The failure callback receives a Throwable. The callback of redirectToWebApp takes no
     * argument.
     */
    void startIntentPdf(@NotNull Fragment fragment, @NotNull String url, @NotNull Function1<? super Throwable, Unit> onError);

    /**
     * onError takes no argument, so callers get no failure detail.
     */
    void redirectToWebApp(@NotNull Fragment fragment, @NotNull Function0<Unit> onError);

    void hideToolbar(@NotNull Fragment fragment);
}
