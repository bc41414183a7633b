/*
 * Holds two composable lambdas that render StoreOpeningsText with the same kind of opening range
 * and opposite values of the open flag.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.service.models.StoreOpeningTimeRange
import java.util.Date

@Suppress("ktlint")
object ComposableSingletonsStoreOpeningsTextKt {

    @JvmField
    var lambda1: @Composable () -> Unit =
        @Suppress("ktlint")
        {

            // Both Date() calls read the current time, so the range starts and ends at the moment
            // of composition, and isCurrentlyOpen is true.
            StoreOpeningsText(
                spannedOpeningTime = StoreOpeningTimeRange(Date(), Date()),
                isCurrentlyOpen = true
            )
        }

    @JvmField
    var lambda2: @Composable () -> Unit =
        @Suppress("ktlint")
        {

            // Builds the range the same way as lambda1, so the open flag is the only input that
            // differs between the two lambdas.
            StoreOpeningsText(
                spannedOpeningTime = StoreOpeningTimeRange(Date(), Date()),
                isCurrentlyOpen = false
            )
        }
}
