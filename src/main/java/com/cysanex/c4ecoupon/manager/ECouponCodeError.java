/*
 * Failure reasons handed to the fetch, update and image callbacks, together with a readable
 * message and cause.
 */
package com.cysanex.c4ecoupon.manager;

/**
 * Why an e-coupon operation failed.
 */
public enum ECouponCodeError {
    AUTHENTIFICATE_ERROR,
    CERT_ERROR,
    FETCH_COUPONS_ERROR,
    LOAD_IMAGE_ERROR,
    LOYALTY_CARD_INVALIDE,
    NO_COUPONS_TO_UPDATE,
    REFRESH_TOKEN_ERROR,
    UPDATE_COUPONS_ERROR,
    UNKNOWN
}
