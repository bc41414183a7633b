/*
 * Builds a single preview of the debounced basket product card. It takes a sample product with its
 * offers cleared and wraps it in a BasketProductConsolidated. Quantity changes are ignored, the
 * action is null and selection is off.
 */
package com.cysanex.fid.android.design.components.compose.basket

import androidx.compose.runtime.Composable
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.design.components.compose.productcards.xs.sampleProduct

/**
 * Shared composable lambda used by the debounced basket product card preview.
 */
object ComposableSingletonsBasketProductCardWithDebounceComponentKt {
	val basketProductCardPreview: @Composable () -> Unit = {
		val product = sampleProduct().let { sampleProduct ->
			sampleProduct.copy(offers = emptyList())
		}

		BasketProductCardWithDebounceComponent(
			data = BasketProductConsolidated(product, 1, 10, 1, 1, false, 50.0, 10.0, null),
			isSelectable = false,
			onQuantityChanged = {},
			onAction = null
		)
	}
}
