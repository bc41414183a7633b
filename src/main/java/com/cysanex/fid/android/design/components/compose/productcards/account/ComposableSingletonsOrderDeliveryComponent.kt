/*
 * Holds stored composable lambdas for delivery content: an empty RowScope slot that draws nothing,
 * and a Column showing one PriceDifference with a fixed sample label and amount.
 */
package com.cysanex.fid.android.design.components.compose.productcards.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column

internal val rowScopeEmptyLambda: @Composable RowScope.() -> Unit = {}

internal val orderDeliveryPriceDifferenceLambda: @Composable () -> Unit = {
    Column {
        PriceDifference(
            labelPrice = "Différence non facturée : ",
            pricePrice = "0,68€"
        )
    }
}
