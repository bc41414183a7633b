/*
 * Declares a method-less interface with three nested final implementations, Lambda1 to Lambda3,
 * each exposing one shared INSTANCE plus Compose stability metadata (@StabilityInferred and a
 * $stable constant).
 */
package com.cysanex.fid.android.coupons.smartcoupon.presentation;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface CouponComposableSingletons {
  @StabilityInferred(parameters = 1)
  static final class Lambda1 implements CouponComposableSingletons {
    public static final int $stable = 0;

    /**
     * Built once in the static initialiser, so every read of INSTANCE yields the same object;
     * Lambda2 and Lambda3 repeat this pattern.
     */
    @NotNull
    public static final CouponComposableSingletons.Lambda1 INSTANCE = new CouponComposableSingletons.Lambda1();
  }

  @StabilityInferred(parameters = 1)
  static final class Lambda2 implements CouponComposableSingletons {
    public static final int $stable = 0;

    @NotNull
    public static final CouponComposableSingletons.Lambda2 INSTANCE = new CouponComposableSingletons.Lambda2();
  }

  @StabilityInferred(parameters = 1)
  static final class Lambda3 implements CouponComposableSingletons {
    public static final int $stable = 0;

    @NotNull
    public static final CouponComposableSingletons.Lambda3 INSTANCE = new CouponComposableSingletons.Lambda3();
  }
}
