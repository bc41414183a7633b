package com.cysanex.c4ecoupon.manager;

/**
 * The states of an e-coupon, with the value the coupon service and the database hold for each.
 */
public enum ECouponStatus {
    NEW("NEW"),
    VIEWED("VIEWED"),
    SELECTED("SELECTED"),
    SELECTED_LOAD_TO_CARD("SELECTED_LOAD_TO_CARD"),
    IN_CART("IN_CART"),
    BURNED("BURNED");

    private final String status;

    ECouponStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
