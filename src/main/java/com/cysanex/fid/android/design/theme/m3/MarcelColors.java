package com.cysanex.fid.android.design.theme.m3;

import androidx.compose.runtime.internal.t0_2;
import androidx.compose.ui.graphics.c2_2;

import org.jetbrains.annotations.NotNull;

@t0_2(parameters = 1)
public final class MarcelColors {
    public static final int $stable = 0;

    @NotNull
    public static final MarcelColors INSTANCE = new MarcelColors();
    /**
     * Same four arguments as retailInteractiveActiveMonochromePrimary. The two are separate
     * fields, so changing one does not change the other.
     */
    private static final long retailCoreContentMainPrimary = c2_2.c(18, 18, 18, 255);
    private static final long retailCoreContentMainSecondary = c2_2.c(69, 69, 69, 255);
    private static final long retailCoreContentReversedPrimary = c2_2.c(255, 255, 255, 255);
    /**
     * Each background here pairs with a Reversed entry further down. All twelve entries pass 255
     * as the last argument.
     */
    private static final long retailCoreBackgroundFunctionalPositive = c2_2.c(249, 255, 242, 255);
    private static final long retailCoreBackgroundFunctionalNegative = c2_2.c(255, 239, 239, 255);
    private static final long retailCoreBackgroundFunctionalInformation = c2_2.c(245, 250, 255, 255);
    private static final long retailCoreBackgroundFunctionalWarning = c2_2.c(255, 247, 240, 255);
    private static final long retailInteractiveActiveMonochromePrimary = c2_2.c(18, 18, 18, 255);
    private static final long retailCoreBackgroundFunctionalPositiveReversed = c2_2.c(51, 105, 30, 255);
    private static final long retailCoreBackgroundFunctionalNegativeReversed = c2_2.c(170, 13, 17, 255);
    private static final long retailCoreBackgroundFunctionalInformationReversed = c2_2.c(23, 62, 180, 255);
    private static final long retailCoreBackgroundFunctionalWarningReversed = c2_2.c(204, 64, 16, 255);

    private MarcelColors() {
    }

    /**
     * The suffix is part of each getter's name and has to be written out in calls.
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

    public final long getRetailInteractiveActiveMonochromePrimary_0d7_KjU() {
        return retailInteractiveActiveMonochromePrimary;
    }
}
