/*
 * Exposes a small retail palette through one shared INSTANCE. Each color is built once from
 * explicit red, green, blue and alpha components in the 0 to 255 range. Every color has alpha 255,
 * so all are fully opaque. The private constructor leaves INSTANCE as the only object, and each
 * instance getter returns its static field unchanged.
 */
package com.cysanex.fid.android.design.theme.m3;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MarcelColors {
    public static final int $stable = 0;

    /**
     * The getters are instance methods, so callers reach the colors through this single object
     * rather than through the class name.
     */
    @NotNull
    public static final MarcelColors INSTANCE = new MarcelColors();
    private static final long retailCoreContentMainPrimary = ColorKt.Color(18, 18, 18, 255);
    private static final long retailCoreContentMainSecondary = ColorKt.Color(69, 69, 69, 255);
    private static final long retailCoreContentReversedPrimary = ColorKt.Color(255, 255, 255, 255);
    private static final long retailCoreBackgroundFunctionalPositive = ColorKt.Color(249, 255, 242, 255);
    private static final long retailCoreBackgroundFunctionalNegative = ColorKt.Color(255, 239, 239, 255);
    private static final long retailCoreBackgroundFunctionalInformation = ColorKt.Color(245, 250, 255, 255);
    private static final long retailCoreBackgroundFunctionalWarning = ColorKt.Color(255, 247, 240, 255);
    /**
     * Built from the same components as retailCoreContentMainPrimary (18, 18, 18), so both getters
     * return equal values.
     */
    private static final long retailInteractiveActiveMonochromePrimary = ColorKt.Color(18, 18, 18, 255);
    /**
     * Each Reversed field pairs with the functional background of the same name above. The plain
     * tints sit near 255 in every channel, while the reversed versions use much lower components.
     * For example, positive goes from 249, 255, 242 to 51, 105, 30.
     */
    private static final long retailCoreBackgroundFunctionalPositiveReversed = ColorKt.Color(51, 105, 30, 255);
    private static final long retailCoreBackgroundFunctionalNegativeReversed = ColorKt.Color(170, 13, 17, 255);
    private static final long retailCoreBackgroundFunctionalInformationReversed = ColorKt.Color(23, 62, 180, 255);
    private static final long retailCoreBackgroundFunctionalWarningReversed = ColorKt.Color(204, 64, 16, 255);

    private MarcelColors() {
    }

    /**
     * Getters run alphabetically, with each Reversed variant directly after its base, which
     * differs from the field order.
     */
    public final long getRetailCoreBackgroundFunctionalInformation_0d7_KjU() {
        return retailCoreBackgroundFunctionalInformation;
    }

    public final long getRetailCoreBackgroundFunctionalInformationReversed_0d7_KjU() {
        return retailCoreBackgroundFunctionalInformationReversed;
    }

    public final long getRetailCoreBackgroundFunctionalNegative_0d7_KjU() {
        return retailCoreBackgroundFunctionalNegative;
    }

    public final long getRetailCoreBackgroundFunctionalNegativeReversed_0d7_KjU() {
        return retailCoreBackgroundFunctionalNegativeReversed;
    }

    public final long getRetailCoreBackgroundFunctionalPositive_0d7_KjU() {
        return retailCoreBackgroundFunctionalPositive;
    }

    public final long getRetailCoreBackgroundFunctionalPositiveReversed_0d7_KjU() {
        return retailCoreBackgroundFunctionalPositiveReversed;
    }

    public final long getRetailCoreBackgroundFunctionalWarning_0d7_KjU() {
        return retailCoreBackgroundFunctionalWarning;
    }

    public final long getRetailCoreBackgroundFunctionalWarningReversed_0d7_KjU() {
        return retailCoreBackgroundFunctionalWarningReversed;
    }

    public final long getRetailCoreContentMainPrimary_0d7_KjU() {
        return retailCoreContentMainPrimary;
    }

    public final long getRetailCoreContentMainSecondary_0d7_KjU() {
        return retailCoreContentMainSecondary;
    }

    public final long getRetailCoreContentReversedPrimary_0d7_KjU() {
        return retailCoreContentReversedPrimary;
    }

    /**
     * Returns the same color as getRetailCoreContentMainPrimary_0d7_KjU, since both fields are
     * built from 18, 18, 18, 255.
     */
    public final long getRetailInteractiveActiveMonochromePrimary_0d7_KjU() {
        return retailInteractiveActiveMonochromePrimary;
    }
}
