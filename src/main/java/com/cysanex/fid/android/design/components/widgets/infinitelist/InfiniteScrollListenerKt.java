package com.cysanex.fid.android.design.components.widgets.infinitelist;

/**
 * Holds constants only; the threshold below is private to this file.
 */
public final class InfiniteScrollListenerKt {

    /**
     *  Threshold at which to trigger loading more items.
     */
    private static final int INFINITE_SCROLL_THRESHOLD = 5;
}
