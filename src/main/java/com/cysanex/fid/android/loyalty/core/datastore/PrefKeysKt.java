/*
 * Holds two public string constants that serve as key names in this datastore package.
 */
package com.cysanex.fid.android.loyalty.core.datastore;

import org.jetbrains.annotations.NotNull;

public final class PrefKeysKt {
    @NotNull
    public static final String PRIMES_FID_FIRST_LAUNCH_KEY = "PRIMES_FID_FIRST_LAUNCH";
    @NotNull
    public static final String KEY_IS_FIRST_VISIT_PRIMES_FID = "IsFirstVisitPrimesFidelite";
}
