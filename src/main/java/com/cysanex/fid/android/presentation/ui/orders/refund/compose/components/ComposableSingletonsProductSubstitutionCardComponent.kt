/*
 * Holds one stored composable lambda that shows a ProductSubstitutionCard on a white, full-width
 * column. Both products it shows come from the same imported `order` value, each given a different
 * card type.
 */
package com.cysanex.fid.android.presentation.ui.orders.refund.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardType
import com.cysanex.fid.android.design.components.compose.productcards.account.order
import com.cysanex.fid.android.design.theme.DsColor

internal object ComposableSingletonsProductSubstitutionCardComponent {
    internal val lambda622836309: @Composable () -> Unit = @Composable {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = DsColor.white)
        ) {
            // Copies the whole `order` and changes only its type to NOT_DELIVERED. This is the
            // product that was replaced.
            val orderReplaced = order.copy(
                type = OrderProductCardType.NOT_DELIVERED,
            )
            // The `!!` throws NullPointerException if `order` has no orderProductCardModel.
            // Otherwise its copy is marked SUBSTITUTION_HIGHER_PRICE.
            val orderSubstituted = order.orderProductCardModel!!.copy(
                type = OrderProductCardType.SUBSTITUTION_HIGHER_PRICE,
            )
            ProductSubstitutionCard(
                modifier = Modifier.padding(12.dp),
                orderReplaced = orderReplaced,
                orderSubstituted = orderSubstituted,
            )
        }
    }
}
