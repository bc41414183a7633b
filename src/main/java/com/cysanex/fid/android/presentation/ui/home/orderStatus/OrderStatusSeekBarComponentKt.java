/*
 * Holds only a private delay constant set to 300.
 */
package com.cysanex.fid.android.presentation.ui.home.orderStatus;

public final class OrderStatusSeekBarComponentKt {
    private static final long ANIMATION_DELAY_DURATION = 300;
}
