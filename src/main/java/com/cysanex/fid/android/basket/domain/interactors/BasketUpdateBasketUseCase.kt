/*
 * With the NAL feature on, one use case adds the item to the home delivery basket. Otherwise the
 * current basket may first be moved to the offer's facility, and then its content is updated. A
 * failure on either path is returned at once. A success goes to handleBasketErrorUseCase together
 * with the params, and its failure becomes the result; otherwise the basket from the update is
 * returned unchanged.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.exceptions.BasketFacilitySwitchThrowable
import com.cysanex.fid.android.domain.interactors.basket.AddOneMoreItemHomeDeliveryNalBasket
import com.cysanex.fid.android.domain.interactors.basket.HandleBasketErrorUseCase
import com.cysanex.fid.android.domain.interactors.basket.PageType
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import javax.inject.Inject

class BasketUpdateBasketUseCase @Inject constructor(
    private val updateBasketContentUseCase: UpdateBasketContentUseCase,
    private val handleBasketErrorUseCase: HandleBasketErrorUseCase,
    private val addOneMoreItemHomeDeliveryNalBasket: AddOneMoreItemHomeDeliveryNalBasket,
    private val basketRepository: BasketRepository,
) : UpdateBasketUseCase {

    override suspend fun invoke(params: UpdateBasketUseCase.Params): Result<Basket> {
        val gtin = params.offerIdentifier.gtin
        // The NAL path never switches facility here and receives the facility id as a parameter.
        val basket = if (params.isFeatureNalActive) {
            addOneMoreItemHomeDeliveryNalBasket(
                AddOneMoreItemHomeDeliveryNalBasket.Params(gtin, params.newQuantity, params.facilityId)
            )
        } else {
            // An offer of another facility first moves the current basket there, as a slot booking does.
            val facilityId = params.facilityId
            val current = basketRepository.basketFlow.value
            // No switch when the offer has no facility, no basket is cached or the facilities
            // already match; a successful switch's baskets are not used, the update below runs
            // after it.
            if (facilityId != null && current != null && current.facilityServiceId != facilityId) {
                basketRepository.switchFacilityService(facilityId.value).onFailure {
                    // Wraps the switch's failure as the cause, so the content update never runs
                    // after a failed switch.
                    return Result.failure(BasketFacilitySwitchThrowable(it))
                }
            }
            updateBasketContentUseCase(
                UpdateBasketContentUseCase.Params(
                    offerId = gtin.value,
                    quantity = params.newQuantity,
                    pageType = if (params.isFromCatalog) PageType.Catalog else null,
                    category = params.categoryId,
                )
            )
        }.getOrElse { return Result.failure(it) }
        // The basket is not fetched again: a success returns the basket from the update once the
        // error check passes.
        return handleBasketErrorUseCase(HandleBasketErrorUseCase.Params(params, basket)).map { basket }
    }
}
