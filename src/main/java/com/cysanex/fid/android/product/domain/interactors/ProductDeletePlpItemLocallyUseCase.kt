/*
 * Removes the item at a given position from a product list held by ProductPlpRepository. invoke
 * reads the current service selection and turns the list source into a ProductListParam. It then
 * builds a facet key from that param and takes the first facet selection emitted for that key.
 * generateProductListIdentifier combines the param, the facet selection and the slot name into a
 * ProductListIdentifier variant. That identifier is passed with the position to
 * repository.deleteItem.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.product.DeletePlpItemLocallyUseCase
import com.cysanex.fid.android.domain.interactors.product.GenerateFacetKeyUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.product.ProductListParam
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection
import com.cysanex.fid.android.domain.models.product.facet.facetSelection
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.domain.models.product.toFacetKeyParam
import com.cysanex.fid.android.product.data.api.mapper.addHomeDeliveryFacilityServiceId
import com.cysanex.fid.android.product.domain.model.ProductListIdentifier
import com.cysanex.fid.android.product.domain.repositories.ProductPlpRepository
import com.cysanex.fid.android.product.presentation.viewmodel.list.toProductListParam
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * Delete Product from the current list
 */
class ProductDeletePlpItemLocallyUseCase @Inject constructor(
  private val repository: ProductPlpRepository,
  private val getSlotSliceUseCase: GetSlotSliceUseCase,
  private val productGetFacetFlowUseCase: ProductGetFacetFlowUseCase,
  private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
  private val generateFacetKeyUseCase: GenerateFacetKeyUseCase
) : DeletePlpItemLocallyUseCase {

  /**
   * Builds the ProductListIdentifier matching the given list param
   */
  private suspend fun generateProductListIdentifier(
    param: ProductListParam,
    selection: FacetSelection?
  ): ProductListIdentifier {
    // If the slot slice result is a failure or holds null, the literal "1A" is used as the slot
    // name.
    val slotName = getSlotSliceUseCase().getOrNull() ?: "1A"

    // This when is a return expression, so it must cover every ProductListParam subtype; a new
    // subtype will not compile until it is mapped here.
    return when (param) {
      is ProductListParam.Department -> ProductListIdentifier.Department(
        facilityServiceIds = param.facilityServiceIds
          .addHomeDeliveryFacilityServiceId(),
        slotName = slotName,
        searchParams = param.searchParam,
        facetSelection = selection
      )

      is ProductListParam.Search -> ProductListIdentifier.Search(
        facilityServiceIds = param.facilityServiceIds
          .addHomeDeliveryFacilityServiceId(),
        slotName = slotName,
        searchParams = param.searchParam,
        facetSelection = selection
      )

      is ProductListParam.AdditionalSearch -> ProductListIdentifier.Search(
        facilityServiceIds = listOf(param.facilityServiceIds),
        slotName = slotName,
        searchParams = param.searchParam,
        facetSelection = selection
      )

      is ProductListParam.Promo -> ProductListIdentifier.Promo(
        facilityServiceIds = param.facilityServiceIds
          .addHomeDeliveryFacilityServiceId(),
        slotName = slotName,
        facetSelection = selection
      )

      is ProductListParam.Query -> ProductListIdentifier.Query(
        facilityServiceIds = param.facilityServiceIds
          .addHomeDeliveryFacilityServiceId(),
        slotName = slotName,
        query = param.query,
        facetSelection = selection
      )

      is ProductListParam.Gtins -> ProductListIdentifier.GtinList(
        facilityServiceIds = if (param.splitFacilityIds) {
          // With splitFacilityIds set, the ids go through addHomeDeliveryFacilityServiceId like
          // most variants; GtinList carries no slot name or facet selection.
          param.facilityServiceIds.addHomeDeliveryFacilityServiceId()
        } else {
          // Without the split flag, the ids are wrapped unchanged into a one-element list, as
          // AdditionalSearch and FrequentPurchases do.
          listOf(param.facilityServiceIds)
        },
        gtins = param.gtins
      )

      is ProductListParam.FrequentPurchases -> ProductListIdentifier.FrequentPurchases(
        facilityServiceIds = listOf(param.facilityServiceIds),
        slotName = slotName,
        facetSelection = selection
      )
    }
  }

  /**
   * The position is passed to the repository unchanged.
   */
  override suspend operator fun invoke(source: ProductListSource, position: Int) {
    // With no service selection, the method returns and nothing is deleted.
    val selection = getServiceSelectionUseCase().getOrNull() ?: return
    val param = source.toProductListParam(selection)
    val key = generateFacetKeyUseCase(param.toFacetKeyParam())
    // first() suspends until the flow emits. A null emission leaves the facet null. If the flow
    // completes without emitting, it throws NoSuchElementException.
    val facet = productGetFacetFlowUseCase(key).first()?.facetSelection
    val identifier = generateProductListIdentifier(param, facet)
    repository.deleteItem(identifier, position)
  }
}
