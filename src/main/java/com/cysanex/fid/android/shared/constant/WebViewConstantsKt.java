/*
 * Declares two compile-time string constants for token keys, one spelled with an underscore and
 * one with a hyphen.
 */
package com.cysanex.fid.android.shared.constant;

import org.jetbrains.annotations.NotNull;

public final class WebViewConstantsKt {
    @NotNull
    public static final String STS_TOKEN = "STS_TOKEN";
    @NotNull
    public static final String STS_TOKEN_ICE_MOBILE = "STS-TOKEN";
}
