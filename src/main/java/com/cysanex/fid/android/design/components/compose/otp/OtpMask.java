/*
 * Holds two mask characters, a normal filled dot and a large filled dot, as constants on a
 * singleton.
 */
package com.cysanex.fid.android.design.components.compose.otp;

import org.jetbrains.annotations.NotNull;

public final class OtpMask {
    public static final char DOT_CHAR = '●';
    public static final char LARGE_DOT_CHAR = '⬤';
    @NotNull
    public static final OtpMask INSTANCE = new OtpMask();
}
