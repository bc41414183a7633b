/*
 * Holds two prebuilt composable lambdas for promo states, each created once with a fixed key and
 * with tracked set to false.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$PromoComponentKt` {
    val promoUnavailableForDriveText = composableLambdaInstance(
        key = -606698626,
        tracked = false
    ) @Composable {
        // Passes a fixed price string that is already formatted, not a number.
        showPromoUnavailableForDriveText(text = "62,69 \$")
    }

    val priceDoesNotMatchPromoContent = composableLambdaInstance(
        key = -2113464617,
        tracked = false
    ) @Composable {
        showPriceDoesNotMatchPromoContent()
    }
}
