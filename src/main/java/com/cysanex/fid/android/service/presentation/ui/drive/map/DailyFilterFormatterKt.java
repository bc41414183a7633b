/*
 * Builds the label for a day offset inside a composable. An offset of zero takes the
 * drive_filter_today string resource, and any other offset takes the drive_filter_days plurals
 * resource with the offset as its count. Each branch sits in its own composer group.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map;

import androidx.annotation.Nullable;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import getUiState.StringLookup;

import com.cysanex.fid.android.service.ServiceResources;

import org.jetbrains.annotations.NotNull;

public final class DailyFilterFormatterKt {
    @Composable
    @NotNull
    public static final String formatLabel(int days, @Nullable Composer composer, int changed) {
        composer.O(-1557743829);
        if (ComposerKt.b0()) {
            ComposerKt.r0(-1557743829, changed, -1, "com.cysanex.fid.android.service.presentation.ui.drive.map.formatLabel (DailyFilterFormatter.kt:8)");
        }
        String string;
        // Zero is the only value that takes the today resource. Negative and positive offsets both
        // go to the plurals branch.
        if (days == 0) {
            composer.O(-1866074690);
            string = StringLookup.d(ServiceResources.string.drive_filter_today, composer, 0);
            composer.p0();
        } else {
            composer.O(-1866072584);
            // The flags word shifts the caller's change bits up by three, keeps bits 4 to 6 (mask
            // 112) and sets 512. For changed 2 this gives 16 | 512 = 528.
            string = StringLookup.b(ServiceResources.plurals.drive_filter_days, days, new Object[0], composer, ((changed << 3) & 112) | 512);
            composer.p0();
        }
        if (ComposerKt.b0()) {
            ComposerKt.q0();
        }
        composer.p0();
        return string;
    }
}
