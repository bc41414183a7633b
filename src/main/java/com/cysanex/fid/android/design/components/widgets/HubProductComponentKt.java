package com.cysanex.fid.android.design.components.widgets;

/**
 * Holds constants only; the cap below is public so other files can share it.
 */
public final class HubProductComponentKt {

    // max number of products to be displayed on a hub component
    public static final int HUB_MAX_PRODUCT_NUMBER = 6;
}
