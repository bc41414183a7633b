/*
 * Integer identifiers for three bottom tabs, numbered from one upward.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

/**
 * Bottom tab identifiers.
 */
public final class BottomTabIds {
    public static final int TAB_ONE = 1;

    public static final int TAB_TWO = 2;

    public static final int TAB_THREE = 3;
}
