/*
 * Holds the DataStore Preferences keys for loyalty data in one shared object: a string key for a
 * card number and four boolean keys. Each key is built once when the class loads and is handed out
 * through a getter, so every caller reads and writes the same entry. An entry is found by its key
 * name string, so changing a name makes values already stored under the old name unreachable.
 */
package com.cysanex.fid.android.shared.data.datastore.pref;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class LoyaltyPreferencesKeys {
    @NotNull
    public static final LoyaltyPreferencesKeys INSTANCE = new LoyaltyPreferencesKeys();
    @NotNull
    private static final Preferences.Key<String> LOYALTY_CARD_NUMBER = PreferencesKeys.stringKey("LOYALTY_CARD_NUMBER");
    @NotNull
    private static final Preferences.Key<Boolean> HAS_PRIME_FID = PreferencesKeys.booleanKey("HAS_PRIME_FID");
    @NotNull
    private static final Preferences.Key<Boolean> HAS_UPDATED_PRIME_FID_AIRSHIP_TAGS = PreferencesKeys.booleanKey("HAS_UPDATED_PRIME_FID_AIRSHIP_TAGS");
    @NotNull
    private static final Preferences.Key<Boolean> HAS_ACTIVATED_LOYALTY_DETAILS_CHALLENGE_FID = PreferencesKeys.booleanKey("HAS_ACTIVATED_LOYALTY_DETAILS_CHALLENGE_FID");
    @NotNull
    private static final Preferences.Key<Boolean> HAS_ACTIVATED_LOYALTY_DETAILS_STICKERS = PreferencesKeys.booleanKey("HAS_ACTIVATED_LOYALTY_DETAILS_STICKERS");

    public static final int $stable = 8;

    private LoyaltyPreferencesKeys() {
    }

    @NotNull
    public final Preferences.Key<Boolean> getHAS_ACTIVATED_LOYALTY_DETAILS_CHALLENGE_FID() {
        return HAS_ACTIVATED_LOYALTY_DETAILS_CHALLENGE_FID;
    }

    @NotNull
    public final Preferences.Key<Boolean> getHAS_ACTIVATED_LOYALTY_DETAILS_STICKERS() {
        return HAS_ACTIVATED_LOYALTY_DETAILS_STICKERS;
    }

    @NotNull
    public final Preferences.Key<Boolean> getHAS_PRIME_FID() {
        return HAS_PRIME_FID;
    }

    @NotNull
    public final Preferences.Key<Boolean> getHAS_UPDATED_PRIME_FID_AIRSHIP_TAGS() {
        return HAS_UPDATED_PRIME_FID_AIRSHIP_TAGS;
    }

    @NotNull
    public final Preferences.Key<String> getLOYALTY_CARD_NUMBER() {
        return LOYALTY_CARD_NUMBER;
    }
}
