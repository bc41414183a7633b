/*
 * Holds one private long constant, CACHE_VALIDITY, and no methods.
 */
package com.cysanex.fid.android.data.cache;

public final class LuckyCartBannersCacheKt {
   private static final long CACHE_VALIDITY = 43200000L;
}
