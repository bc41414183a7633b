/*
 * Provides two RowScope composable lambdas that each render MixingHeader with the same value
 * string and an empty title, differing only in the DiscountType passed.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.productcard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.scan.domain.model.DiscountDomain
import com.cysanex.fid.android.scan.domain.model.DiscountType

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsMixingHeader {
    val lambdaNeg629900452: @Composable (RowScope.() -> Unit) =
        @Composable {
            // The RowScope receiver is not used in the body, but by the lambda's type it can only
            // be invoked where a RowScope is available.
            MixingHeader(
                discountData =
                    DiscountDomain(
                        "99.9 €",
                        DiscountType.RI,
                    ),
                title = "",
            )
        }

    val lambdaNeg40620809: @Composable (RowScope.() -> Unit) =
        @Composable {
            // This matches the lambda above except for DiscountType.RD, so any visual difference
            // comes from the type alone.
            MixingHeader(
                discountData =
                    DiscountDomain(
                        "99.9 €",
                        DiscountType.RD,
                    ),
                title = "",
            )
        }
}
