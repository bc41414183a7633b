/*
 * Holds one immutable flag for whether a privacy pop-in should show, together with copy, component
 * and getter methods. Two models are equal exactly when their flags match, and the hash comes from
 * Boolean.hashCode, so equal models hash alike.
 */
package com.cysanex.fid.android.presentation.models;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class PrivacyModel {
    public static final int $stable = 0;

    public final boolean showPopIn;

    public PrivacyModel(boolean showPopIn) {
        this.showPopIn = showPopIn;
    }

    // Keeps the current flag when bit 0 of the mask is set
    public static PrivacyModel copy$default(PrivacyModel model, boolean showPopIn, int mask, Object unused) {
        // For example, copy$default(m, false, 1, null) keeps the flag of m, while mask 0 gives a
        // model holding false.
        return model.copy((mask & 1) != 0 ? model.showPopIn : showPopIn);
    }

    public final boolean component1() {
        return showPopIn;
    }

    @NotNull
    public final PrivacyModel copy(boolean showPopIn) {
        return new PrivacyModel(showPopIn);
    }

    public final boolean getShowPopIn() {return this.showPopIn;}

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivacyModel)) {
            return false;
        }
        PrivacyModel model = (PrivacyModel) other;
        // A plain == on the primitive flag is enough here; no boxing or null case can arise.
        return showPopIn == model.showPopIn;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(showPopIn);
    }

    @Override
    @NotNull
    public String toString() {
        return "PrivacyModel(showPopIn=" + showPopIn + ")";
    }
}
