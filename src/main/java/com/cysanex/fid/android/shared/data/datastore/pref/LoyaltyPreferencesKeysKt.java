/*
 * String constants naming loyalty preference entries. Several repeat, as plain text, the names
 * used by the keys in LoyaltyPreferencesKeys.
 */
package com.cysanex.fid.android.shared.data.datastore.pref;

import org.jetbrains.annotations.NotNull;

public final class LoyaltyPreferencesKeysKt {
    @NotNull
    public static final String HAS_ACTIVATED_LOYALTY_DETAILS_CHALLENGE_FID_KEY = "HAS_ACTIVATED_LOYALTY_DETAILS_CHALLENGE_FID";
    @NotNull
    public static final String HAS_ACTIVATED_LOYALTY_DETAILS_STICKERS_KEY = "HAS_ACTIVATED_LOYALTY_DETAILS_STICKERS";
    @NotNull
    public static final String HAS_PRIME_FID_KEY = "HAS_PRIME_FID";
    @NotNull
    public static final String HAS_UPDATED_PRIME_FID_AIRSHIP_TAGS_KEY = "HAS_UPDATED_PRIME_FID_AIRSHIP_TAGS";
    /**
     * Holds the same text as HAS_PRIME_FID_KEY, so either constant refers to one stored entry.
     */
    @NotNull
    public static final String KEY_HAS_PRIME_FID = "HAS_PRIME_FID";
    /**
     * Not interchangeable with LOYALTY_CARD_NUMBER_KEY, because the two strings differ.
     */
    @NotNull
    public static final String KEY_LOYALTY_CARD_NUMBER = "cardNumber";
    @NotNull
    public static final String LOYALTY_CARD_NUMBER_KEY = "LOYALTY_CARD_NUMBER";
}
