package com.cysanex.c4ecoupon.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The coupon service's access to a loyalty card's coupons: the access token, the token that
 * renews it, and when it expires.
 */
public class ECAuthToken implements Serializable {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    /** Seconds the access token lasts from when it was given. */
    @SerializedName("expires_in")
    private long expiresIn;

    private long obtainedAtMillis = System.currentTimeMillis();

    public static boolean isValide(ECAuthToken authToken) {
        return authToken != null && authToken.accessToken != null && authToken.refreshToken != null;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() >= obtainedAtMillis + expiresIn * 1000L;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
