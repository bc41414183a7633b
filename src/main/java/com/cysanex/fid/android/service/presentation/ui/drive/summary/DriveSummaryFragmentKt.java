/*
 * Holds two private string keys, driveSummary and driveSwitchSimulation, kept as file-level
 * constants.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.summary;

import org.jetbrains.annotations.NotNull;

public final class DriveSummaryFragmentKt {
    @NotNull
    private static final String DRIVE_SUMMARY = "driveSummary";

    @NotNull
    private static final String DRIVE_SWITCH_SIMULATION = "driveSwitchSimulation";
}
