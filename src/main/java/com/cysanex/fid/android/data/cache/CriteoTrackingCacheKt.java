/*
 * Holds one private long constant, CACHE_VALIDITY, and no methods.
 */
package com.cysanex.fid.android.data.cache;

public final class CriteoTrackingCacheKt {
   private static final long CACHE_VALIDITY = 900000L;
}
