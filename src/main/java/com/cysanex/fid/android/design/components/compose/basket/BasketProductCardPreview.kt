package com.cysanex.fid.android.design.components.compose.basket

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen.createSampleProduct

/** The basket card's preview content: the sample basket product, with its quantity steps. */
@Composable
internal fun productCardPreview() {
    BasketProductCardWithDebounceComponent(product = createSampleProduct(), isLoading = false, onQuantityChanged = {})
}
