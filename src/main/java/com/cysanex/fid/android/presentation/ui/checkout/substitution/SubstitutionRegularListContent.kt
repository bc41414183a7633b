/*
 * Fills a lazy list for the checkout substitution screen with one header row about the unavailable
 * product and step progress, then one row per substitution product. An instance is a function of
 * LazyListScope, so a lazy list builder calls it with its scope. Each call adds both sections in
 * that order.
 */
package com.cysanex.fid.android.presentation.ui.checkout.substitution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.domain.models.product.Gtin
import kotlin.jvm.internal.Lambda

class SubstitutionRegularListContent(
    private val substitutionProductList: List<BasketProductConsolidated>,
    private val unavailableProduct: BasketProductConsolidated,
    private val progression: Float,
    private val currentStep: Int,
    private val numberOfUnavailableProduct: Int,
    private val isLoading: Boolean,
    private val offerSyncingInBasket: Set<Gtin>,
    private val onQuantityChanged: (BasketProductConsolidated, Int) -> Unit,
) :
    Lambda<Unit>(
        arity = 1,
    ),
    Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val lazyListScope = scope

        // The fixed string key keeps the header's identity across recompositions, so it must stay
        // distinct from every product row key.
        lazyListScope.item(
            key = "basket-substitution-header-key",
            content = {
                SubstitutionHeaderContent(
                    unavailableProduct,
                    progression,
                    currentStep,
                    numberOfUnavailableProduct,
                )
            },
        )
        // Properties are copied into locals once per call, and the row key, type and content
        // callbacks capture these copies.
        val itemList: List<BasketProductConsolidated> = substitutionProductList
        val keyFactory: SubstitutionRegularItemKeys? = SubstitutionRegularItemKeys.INSTANCE
        val isLoading = isLoading
        val offerSyncingInBasket = offerSyncingInBasket
        val onQuantityChanged = onQuantityChanged
        // Indexed items over the substitution products, one entry per product.
        lazyListScope.items(
            count = itemList.size,
            key =
                if (keyFactory != null) {
                    // Keys are derived per index from itemList through the key factory.
                    SubstitutionRegularItemKey(keyFactory, itemList)
                } else {
                    // A null key makes Compose fall back to position-based keys, so rows do not
                    // keep their identity when products move.
                    null
                },
            contentType = SubstitutionRegularItemKeyType(itemList),
            itemContent = composableLambdaInstance(
                -1091073711,
                true,
                SubstitutionRegularItemContent(
                    itemList,
                    isLoading,
                    offerSyncingInBasket,
                    itemList,
                    onQuantityChanged,
                ),
            ) as @Composable LazyItemScope.(Int) -> Unit,
        )
    }
}
