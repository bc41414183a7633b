/*
 * Turns a product-list request into a paged flow of ProductPlp items. invoke starts a performance
 * trace and asks whether the product-list cache must be cleared; if it must, it switches further
 * clearing off right away. It then maps the parameter and the facet selection to a
 * ProductListIdentifier and hands that identifier, the paging events and the clear flag to the
 * repository. The trace is stopped once getProductList returns, so callers can only collect the
 * returned flow after the trace has ended.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.core.paging.PagingData
import com.cysanex.fid.android.core.paging.PagingViewEvent
import com.cysanex.fid.android.domain.interactors.product.GetPlpFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.ShouldClearProductListCacheUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.product.ProductListParam
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection
import com.cysanex.fid.android.product.data.api.mapper.addHomeDeliveryFacilityServiceId
import com.cysanex.fid.android.product.domain.model.ProductListIdentifier
import com.cysanex.fid.android.product.domain.repositories.ProductPlpRepository
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * UseCase handling all the logic for the product list search. It uses the repository to compute
 * the paged product list.
 */
class ProductGetPlpFlowUseCase @Inject constructor(
    private val repository: ProductPlpRepository,
    private val getSlotSliceUseCase: GetSlotSliceUseCase,
    private val shouldClearProductListCacheUseCase: ShouldClearProductListCacheUseCase,
    private val performance: LogicPerformance,
    private val marketplaceFeatureProvider: MarketplaceFeatureProvider
) : GetPlpFlowUseCase {

    /**
     * The when is used as a return value and has no else branch, so a new ProductListParam subtype
     * needs its own branch here before this compiles. The slot is resolved once and shared by
     * every branch that takes a slot.
     */
    private suspend fun generateProductListIdentifier(
        param: ProductListParam,
        facetSelection: FacetSelection?
    ): ProductListIdentifier {
        // Falls back to the default slot when none could be resolved
        val slotId = getSlotSliceUseCase().getOrNull() ?: "1A"
        // Search, Department, Promo, Query and Gtins with splitFacilityIds add the home-delivery
        // service id; AdditionalSearch wraps it as one id. Gtins carries no slot or facet selection.
        return when (param) {
            is ProductListParam.Search -> ProductListIdentifier.Search(
                facilityServiceIds = param.facilityServiceIds.addHomeDeliveryFacilityServiceId(),
                slotName = slotId,
                searchParams = param.searchParam,
                facetSelection = facetSelection
            )
            is ProductListParam.AdditionalSearch -> ProductListIdentifier.Search(
                facilityServiceIds = listOf(param.facilityServiceIds),
                slotName = slotId,
                searchParams = param.searchParam,
                facetSelection = facetSelection
            )
            is ProductListParam.Department -> ProductListIdentifier.Department(
                facilityServiceIds = param.facilityServiceIds.addHomeDeliveryFacilityServiceId(),
                slotName = slotId,
                searchParams = param.searchParam,
                facetSelection = facetSelection
            )
            is ProductListParam.Promo -> ProductListIdentifier.Promo(
                facilityServiceIds = param.facilityServiceIds.addHomeDeliveryFacilityServiceId(),
                slotName = slotId,
                facetSelection = facetSelection
            )
            is ProductListParam.Query -> ProductListIdentifier.Query(
                facilityServiceIds = param.facilityServiceIds.addHomeDeliveryFacilityServiceId(),
                slotName = slotId,
                query = param.query,
                facetSelection = facetSelection,
            )
            is ProductListParam.Gtins -> ProductListIdentifier.GtinList(
                facilityServiceIds = if (param.splitFacilityIds) param.facilityServiceIds.addHomeDeliveryFacilityServiceId() else listOf(
                    param.facilityServiceIds
                ),
                gtins = param.gtins
            )
            is ProductListParam.FrequentPurchases -> {
                // Like AdditionalSearch, the ids are wrapped as a single list item with no
                // home-delivery id added, but the slot and the facet selection are still kept.
                ProductListIdentifier.FrequentPurchases(
                    facilityServiceIds = listOf(param.facilityServiceIds),
                    slotName = slotId,
                    facetSelection = facetSelection
                )
            }
        }
    }

    /**
     * The order matters: the cache decision is read and switched off before the identifier is
     * built and the repository is called.
     */
    override suspend operator fun invoke(
        param: ProductListParam,
        facetSelection: FacetSelection?,
        pagingEvents: Flow<PagingViewEvent>
    ): Flow<PagingData<ProductPlp>> {
        performance.startTrace("get_plp")
        // A failed or null answer from the cache check counts as false, so the cache is kept.
        val shouldClearCache = shouldClearProductListCacheUseCase().getOrNull() ?: false
        if (shouldClearCache)
            // Clearing is switched off before the request is sent, while the local flag still
            // passes true to this repository call.
            shouldClearProductListCacheUseCase.disableCacheClearOnDataCall()
        // The identifier is built only after the cache decision, and it suspends while the slot is
        // resolved.
        val searchRequest = generateProductListIdentifier(param, facetSelection)
        // The repository gets the identifier, the caller's paging events and the clear flag, and
        // its flow is returned unchanged.
        return repository.getProductList(searchRequest, pagingEvents, shouldClearCache)
            .also {
                // This runs only if getProductList returns normally; if building the identifier or
                // the repository call throws, the trace started above is not stopped here.
                performance.stopTrace()
            }
    }
}
