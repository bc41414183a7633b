/*
 * Builds a live list of shopper-agent product groups by fetching them once from the repository and
 * adding basket state to each product. invoke reads the recipes flag, the slot and the service,
 * then combines the single fetch result with the basket-list and syncing-GTIN flows. onChange
 * recomputes quantities, selling limits, offer step and syncing flag on each basket or sync
 * emission, without fetching again.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase

import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.ShopperAgentProductsConsolidateUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentProductDetails
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentProducts
import com.cysanex.fid.android.shared.extension.serviceRef
import com.cysanex.fid.android.shared.products.extensions.getMaxSellingQuantity
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import com.cysanex.fid.android.shared.products.extensions.getQuantityInListBasket
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

import javax.inject.Inject

class ShopperAgentProductsConsolidateUseCaseImpl @Inject constructor(
    private val repository: ShopperAgentRepository,
    private val getSlotSliceUseCase: GetSlotSliceUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val observeListBasketUseCase: ObserveListBasketUseCase,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
    private val observeSyncingInBasketUseCase: ObserveSyncingInBasketUseCase,
) : ShopperAgentProductsConsolidateUseCase {
    override suspend operator fun invoke(): Flow<Result<List<ShopperAgentProducts?>>> {
        // A failed remote-config check counts as recipes disabled.
        val isRecipes = checkRemoteConfigUseCase(
            CheckRemoteConfigUseCase.Params(RemoteConfigTag.ShopperAgentRecipes)
        ).getOrDefault(false)
        // When no slot is available, a fixed default slot id is sent so the fetch still runs.
        val slotId = getSlotSliceUseCase().getOrNull() ?: "1A"
        // Without a service reference nothing is fetched: the caller gets a one-item flow holding
        // a failure with no message, and the basket flows are never collected.
        val facilityServiceId = (getServiceSelectionUseCase().getOrNull()?.serviceRef
            ?: return flowOf(Result.failure(Throwable())))
        // getProducts runs here, once per invoke. combine waits until the basket and syncing flows
        // have each emitted, then emits again on each of their later emissions, always reusing the
        // same fetched result.
        return combine(
            flowOf(
                repository.getProducts(
                    listOf(facilityServiceId),
                    slotId,
                    isRecipes
                )
            ),
            observeListBasketUseCase(),
            observeSyncingInBasketUseCase(),
            ::onChange
        )
    }

    private fun onChange(
        result: Result<List<ShopperAgentProducts?>>,
        list: List<Basket>,
        set: Set<Gtin>
    ): Result<List<ShopperAgentProducts?>> {
        // A failed fetch is passed through unchanged, so basket updates just re-emit the same
        // failure.
        return if (result.isSuccess) {
            // A null group still produces an entry, with empty item, products and recipes, so the
            // output list is always as long as the input list.
            Result.success(
                result.getOrThrow().map { item ->
                    ShopperAgentProducts(
                        item?.item.orEmpty(),
                        item?.products?.map {
                            // Quantity and max selling quantity are both worked out against the
                            // full list of baskets.
                            val quantityInListBasket =
                                it.product.getQuantityInListBasket(list)
                            val maxSellingQuantity =
                                it.product.getMaxSellingQuantity(list)
                            // A product with no displayed offer, or an offer without a purchasing
                            // step, gets a step of 1.
                            val offerStep =
                                it.product.getOfferDisplayed()?.purchasingStep ?: 1
                            // True only while the product's GTIN is in the latest set from the
                            // syncing flow.
                            val isSyncing = set.contains(it.product.gtin)
                            ShopperAgentProductDetails(
                                it.source,
                                it.label,
                                it.product,
                                quantityInListBasket,
                                maxSellingQuantity,
                                offerStep,
                                isSyncing
                            )
                        }.orEmpty(),
                        item?.recipes.orEmpty()
                    )
                }
            )
        } else {
            result
        }
    }
}
