/*
 * Holds plain string names for loyalty-related stored values, kept as constants so that every
 * reader and writer uses the same spelling.
 */
package com.cysanex.fid.android.shared.data.datastore.pref;

import org.jetbrains.annotations.NotNull;

public final class PrimeFidelityKeys {

    @NotNull
    public static final String IS_FIRST_VISIT_PRIMES_FIDELITE = "IsFirstVisitPrimesFidelite";
    @NotNull
    public static final String CARD_NUMBER = "cardNumber";
    @NotNull
    public static final String HAS_PRIME_FID = "HAS_PRIME_FID";
    @NotNull
    public static final String PRIMES_FID_FIRST_LAUNCH = "PRIMES_FID_FIRST_LAUNCH";
    @NotNull
    public static final String LOYALTY_CARD_NUMBER = "LOYALTY_CARD_NUMBER";

    /**
     * Holds the same text as HAS_PRIME_FID, so both constants name one and the same stored entry.
     */
    @NotNull
    public static final String HAS_PRIME_FID_KEY = "HAS_PRIME_FID";

    @NotNull
    public static final String HAS_UPDATED_PRIME_FID_AIRSHIP_TAGS = "HAS_UPDATED_PRIME_FID_AIRSHIP_TAGS";

}
