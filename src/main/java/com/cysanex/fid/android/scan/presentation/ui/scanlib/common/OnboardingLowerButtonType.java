/*
 * Lists the two kinds of lower onboarding button, each tied to the Android string resource for its
 * label, and exposes them through a cached Kotlin EnumEntries list.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.common;

import com.cysanex.fid.android.scan.R;

import androidx.annotation.StringRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OnboardingLowerButtonType {
    NEXT(R.string.scanlib_onboarding_next_title),
    START_SHOPPING(R.string.scanlib_onboarding_start_shopping_title)
    ;

    private final int textRes;

    private OnboardingLowerButtonType(@StringRes int textRes) {
        this.textRes = textRes;
    }

    public final int getTextRes() {
        return this.textRes;
    }

    @NotNull
    public static EnumEntries<OnboardingLowerButtonType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Declared after the constants, which initialize first, so values() already holds both
     * entries; getEntries() then returns this one list instead of a fresh array copy per call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
