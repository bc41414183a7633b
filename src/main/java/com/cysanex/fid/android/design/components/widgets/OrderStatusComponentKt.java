/*
 * Holds a private animation delay constant of 300, as a long.
 */
package com.cysanex.fid.android.design.components.widgets;

public final class OrderStatusComponentKt {
    private static final long ANIMATION_DELAY_DURATION = 300L;
}
