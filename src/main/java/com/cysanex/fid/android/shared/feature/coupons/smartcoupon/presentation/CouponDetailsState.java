/*
 * Describes the three states of the coupon details screen: loading, success and error. None of the
 * states carries data, so each is a single shared instance, and a screen can tell them apart by
 * type or by identity.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface CouponDetailsState {

    @StabilityInferred(parameters = 1)
    final class Loading implements CouponDetailsState {
        public static final int $stable = 0;
        @NotNull
        public static final Loading INSTANCE = new Loading();

        private Loading() {}
    }

    @StabilityInferred(parameters = 1)
    final class Success implements CouponDetailsState {
        public static final int $stable = 0;
        @NotNull
        public static final Success INSTANCE = new Success();

        private Success() {}
    }

    @StabilityInferred(parameters = 1)
    final class Error implements CouponDetailsState {
        public static final int $stable = 0;
        @NotNull
        public static final Error INSTANCE = new Error();

        private Error() {}
    }
}
