package com.cysanex.fid.android.presentation.ui.checkout.nal.step1

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.checkout.presentation.ui.basket.component.CheckoutSummary
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.shared.extension.formatEuroOrDash

/**
 * Composable which displays order summary.
 *
 * @param basket The basket data to be displayed in the summary. Nothing is displayed while it or its amounts are null.
 * @param showPreparationFees The flag which manage the preparation fees display
 * @param syncingOffers The offers being synchronized; while not empty the ticket amount is shown as updating
 */
internal class CheckoutBasketListItem(
    private val basket: Basket?,
    private val showPreparationFees: Boolean,
    private val syncingOffers: Set<Gtin>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // When the basket or its amounts are null, this list item draws nothing at all.
        if (basket?.amounts2 != null) {
            oneAppThemeM3 {
                // ticketProducts adds up every quantity after converting it to Int; for example,
                // quantities 2 and 3 give 5. The price is the formatted total including taxes. A
                // single syncing offer is enough to show the amount as updating.
                CheckoutSummary(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.w())
                        .padding(16.dp),
                    amounts = basket.amounts2,
                    priceWithBuyXGetYTreatment = basket.amounts2.totalMonetaryAmountIncludingTaxes.formatEuroOrDash(),
                    promotionCode = basket.promotionCode,
                    returnableBags = basket.returnableBags,
                    ticketProducts = basket.quantities.values.sumOf { it.toInt() },
                    showPreparationFees = showPreparationFees,
                    isUpdatingTicketAmount = syncingOffers.isNotEmpty(),
                )
            }
        }
    }
}
