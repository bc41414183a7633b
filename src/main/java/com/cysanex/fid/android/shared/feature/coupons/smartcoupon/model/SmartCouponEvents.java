/*
 * Defines a closed set of two stateless events telling whether a smart coupon can be shown. Each
 * event is a single shared instance, so callers can compare events by identity.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface SmartCouponEvents {

    @StabilityInferred(parameters = 1)
    final class SmartCouponAvailable implements SmartCouponEvents {
        /**
         * Zero tells Compose the object is stable, which lets it skip recomposing when this event
         * is passed unchanged.
         */
        public static final int $stable = 0;
        @NotNull
        public static final SmartCouponAvailable INSTANCE = new SmartCouponAvailable();

        /**
         * The private constructor keeps INSTANCE as the only object of this type.
         */
        private SmartCouponAvailable() {}
    }

    @StabilityInferred(parameters = 1)
    final class SmartCouponUnavailable implements SmartCouponEvents {
        public static final int $stable = 0;
        @NotNull
        public static final SmartCouponUnavailable INSTANCE = new SmartCouponUnavailable();

        private SmartCouponUnavailable() {}
    }
}
