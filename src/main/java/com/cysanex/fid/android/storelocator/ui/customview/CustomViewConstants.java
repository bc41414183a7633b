/*
 * Holds shared integer padding and text-size values for the store locator's custom views.
 */
package com.cysanex.fid.android.storelocator.ui.customview;

public final class CustomViewConstants {

    public static final int PADDING_SMALL = 4;
    public static final int PADDING_MEDIUM = 8;
    public static final int TEXT_SIZE = 11;
    public static final int TEXT_SIZE_LARGE = 15;

    public static final int NO_PADDING = 0;
}
