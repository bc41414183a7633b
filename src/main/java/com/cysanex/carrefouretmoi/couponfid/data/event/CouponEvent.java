/*
 * Empty nested marker classes for coupon fetch and update outcomes; they carry no data, so only
 * their type tells them apart.
 */
package com.cysanex.carrefouretmoi.couponfid.data.event;

public class CouponEvent {

    public static class FechCouponsFailed {
    }

    public static class UpdateCouponsFailed {
    }

    public static class UpdateCouponsSuccess {
    }
}
