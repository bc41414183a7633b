/*
 * Declares tracking calls for the additional-order department screen, each taking a nullable page
 * type; trackScreenResult defaults to an empty product list when none is given.
 */
package com.cysanex.fid.android.tracking.orders.online.additionalorder

import com.cysanex.fid.android.presentation.models.OfferProductModel

interface AdditionalOrderDepartmentTracking {
    fun trackScreenResult(pageType: String?, products: List<OfferProductModel> = emptyList())
    fun trackActionTakeAdvantageOverlay(pageType: String?)
    fun trackActionNoThanksOverlay(pageType: String?)
    fun trackActionBasketRemove(pageType: String?, product: OfferProductModel, index: Int, quantity: Int)
}
