/*
 * Builds a brand page stream that keeps a fetched page in step with the live shopping list, basket
 * and set of products syncing into the basket. A one-shot flow resolves the service selection and
 * slot, queries the repository and emits one result. combine then calls onChange with the latest
 * value of all four sources whenever any of them emits, so each successful page is consolidated
 * again against current list and basket state. Failures pass through untouched.
 */
package com.cysanex.fid.android.utilities.domain.interactors

import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetBrandPageUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.repositories.UtilitiesRepository
import com.cysanex.fid.android.domain.utilities.brandpage.BrandPage
import com.cysanex.fid.android.domain.utilities.brandpage.toBrandPageConsolidated
import com.cysanex.fid.android.shared.extension.serviceRef
import com.cysanex.fid.android.utilities.data.provider.addHomeDeliveryFacilityServiceId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class UtilitiesGetBrandPageUseCase @Inject constructor(
    private val utilitiesRepository: UtilitiesRepository,
    private val getSlotSliceUseCase: GetSlotSliceUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val observeShoppingListUseCase: ObserveShoppingListUseCase,
    private val observeBasketUseCase: ObserveBasketUseCase,
    private val observeSyncingInBasketUseCase: ObserveSyncingInBasketUseCase
) : GetBrandPageUseCase {

    /**
     * Cold flow: each new collection repeats the selection lookup, the slot lookup and the
     * repository request.
     */
    private fun getBrandPage(
        brandPageId: String
    ): Flow<Result<BrandPage>> {
        return flow {
            // No selection or service ref ends this flow with a single failure result, so the
            // combined flow in invoke still emits.
            val serviceSelectionResult = getServiceSelectionUseCase()
            val serviceSelection = serviceSelectionResult
                .getOrNull()
                ?.serviceRef
                ?: run {
                    // The selection's own exception is kept when it failed; the generic error
                    // covers a successful selection that yields no service ref.
                    emit(
                        Result.failure(
                            serviceSelectionResult.exceptionOrNull()
                                ?: IllegalStateException("No service selection")
                        )
                    )
                    return@flow
                }

            // Falls back to the default slot slice when none is available
            val slotId = getSlotSliceUseCase()
                .getOrNull()
                ?: "1A"

            // The repository receives the ids derived from the service ref by this extension, not
            // the raw selection.
            val facilityServiceIds = serviceSelection.addHomeDeliveryFacilityServiceId()

            with(
                utilitiesRepository.getBrandPage(
                    brandPageId = brandPageId,
                    facilityServiceIds = facilityServiceIds,
                    slotId = slotId
                )
            ) {

                // A Result holds either a value or an exception, so at most one of these two
                // branches emits.
                getOrNull()?.let { result ->
                    emit(Result.success(result))
                }
                exceptionOrNull()?.let { exception ->
                    emit(Result.failure(exception))
                }
            }
        }
    }

    private fun onChange(
        brandPageResult: Result<BrandPage>,
        shoppingList: ShoppingList,
        basket: Basket,
        syncingInBasket: Set<Gtin>
    ): Result<BrandPage> {
        // Only a success is consolidated; a failure is returned as the same instance, so
        // subscribers see the original exception.
        return if (brandPageResult.isSuccess) {
            val brandPageConsolidated = brandPageResult.getOrThrow().toBrandPageConsolidated(
                shoppingList = shoppingList,
                basket = basket,
                syncingInBasket = syncingInBasket
            )
            Result.success(brandPageConsolidated)
        } else {
            brandPageResult
        }
    }

    /**
     * combine emits nothing until every source has emitted once. After the single page result
     * arrives, later updates come only from the list, basket or syncing flows, and each one reuses
     * that last page result.
     */
    override suspend operator fun invoke(
        brandPageId: String
    ): Flow<Result<BrandPage>> =
        combine(
            getBrandPage(brandPageId),
            observeShoppingListUseCase(),
            observeBasketUseCase(),
            observeSyncingInBasketUseCase(),
            ::onChange
        )
}
