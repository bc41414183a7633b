/*
 * Holds five prebuilt composable lambdas that call invokeStockAvailabilityComponent with 16 dp
 * padding and a fixed store-name placeholder. They differ only in the two middle arguments.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$StockComponentKt` {
    val stockAvailableFlagSet = composableLambdaInstance(
        key = -903410518,
        tracked = false
    ) @Composable {
        // The arguments are a modifier, a nullable Boolean, a Boolean and then the store name.
        // Together, the first four fields cover every true/false pair of the two middle arguments.
        invokeStockAvailabilityComponent(Modifier.padding(16.dp), true, true, "[Store Name]")
    }

    val stockUnavailableFlagUnset = composableLambdaInstance(
        key = -1591961022,
        tracked = false
    ) @Composable {
        invokeStockAvailabilityComponent(Modifier.padding(16.dp), false, false, "[Store Name]")
    }

    val stockUnavailableFlagSet = composableLambdaInstance(
        key = -761310130,
        tracked = false
    ) @Composable {
        invokeStockAvailabilityComponent(Modifier.padding(16.dp), false, true, "[Store Name]")
    }

    val stockAvailableFlagUnset = composableLambdaInstance(
        key = 392186912,
        tracked = false
    ) @Composable {
        invokeStockAvailabilityComponent(Modifier.padding(16.dp), true, false, "[Store Name]")
    }

    val stockUnknownFlagSet = composableLambdaInstance(
        key = 1059731612,
        tracked = false
    ) @Composable {
        // This is the only case that passes null as the nullable Boolean, and it pairs it with
        // true for the second flag.
        invokeStockAvailabilityComponent(Modifier.padding(16.dp), null, true, "[Store Name]")
    }
}
