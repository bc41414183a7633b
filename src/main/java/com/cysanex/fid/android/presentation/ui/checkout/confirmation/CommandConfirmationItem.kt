/*
 * Renders the order-confirmation header as one lazy-list item: the additional-order flag, first
 * name and order number go to CommandConfirmationComponent, followed by a 16 dp gap; the item
 * scope argument is not used.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.domain.models.OrderConfirmationModel

internal class CommandConfirmationItem(
    private val isAdditionalOrder: Boolean,
    private val firstName: String,
    private val orderConfirmationModel: OrderConfirmationModel?
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        CommandConfirmationComponent(
            isAdditionalOrder = isAdditionalOrder,
            firstName = firstName,
            orderNumber = orderConfirmationModel?.orderNumber ?: ""
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
