/*
 * An immutable value wrapping one flag, shouldShowConsentPopup, with value equality, a copy method
 * and a mask-driven copy$default. Two instances are equal exactly when their flags match, so there
 * are only two distinct states.
 */
package com.cysanex.fid.android.domain.models;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class PrivacyDomain {
    public static final int STABLE = 0;

    public final boolean shouldShowConsentPopup;

    public PrivacyDomain(boolean shouldShowConsentPopup) {
        this.shouldShowConsentPopup = shouldShowConsentPopup;
    }

    // Bit 1 set in mask keeps the current value
    public static PrivacyDomain copy$default(PrivacyDomain privacyDomain, boolean shouldShowConsentPopup, int mask, Object marker) {
        // Example: mask 0 takes the passed flag, while mask 1 ignores it and keeps the receiver's
        // flag.
        return privacyDomain.copy((mask & 1) != 0 ? privacyDomain.shouldShowConsentPopup : shouldShowConsentPopup);
    }

    public final boolean getShouldShowConsentPopup() {
        return shouldShowConsentPopup;
    }

    @NotNull
    public final PrivacyDomain copy(boolean shouldShowConsentPopup) {
        return new PrivacyDomain(shouldShowConsentPopup);
    }

    /**
     * Reads the same field as getShouldShowConsentPopup.
     */
    public final boolean shouldShowConsentPopup() {
        return shouldShowConsentPopup;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivacyDomain)) {
            return false;
        }
        PrivacyDomain privacyDomain = (PrivacyDomain) other;
        return shouldShowConsentPopup == privacyDomain.shouldShowConsentPopup;
    }

    @Override
    public int hashCode() {
        // Depends only on the flag, which keeps it consistent with equals.
        return Boolean.hashCode(shouldShowConsentPopup);
    }

    @Override
    @NotNull
    public String toString() {
        return "PrivacyDomain(shouldShowConsentPopPup=" + shouldShowConsentPopup + ")";
    }

}
