/*
 * Defines four hours in milliseconds: 4 × 60 × 60 × 1000 = 14,400,000.
 */
package com.cysanex.fid.android.cms.data.repositories;

public final class CacheExpiryConstants {
    public static final int fourHoursInMillis = 14400000;
}
