/*
 * Holds two shared int constants: BANNER_Y_DP is 63 and GRID_SPACING_DP is 12.
 */
package com.cysanex.fid.android.shared.util;

public final class UtilitiesKt {
    public static final int BANNER_Y_DP = 63;
    public static final int GRID_SPACING_DP = 12;
}
