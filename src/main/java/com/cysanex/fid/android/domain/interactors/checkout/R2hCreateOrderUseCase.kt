/*
 * Declares the suspendable contract for creating an order from a payment type and basket,
 * returning an R2hCreateOrderResult.
 */
package com.cysanex.fid.android.domain.interactors.checkout

import com.cysanex.fid.android.core.type.ValidatePaymentType
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.service.models.StoreService

interface R2hCreateOrderUseCase {
    /**
     * Only type, basket and the substitution flag are required; every other input defaults to
     * null.
     */
    suspend operator fun invoke(
        type: ValidatePaymentType,
        basket: Basket,
        isPostOrderSubstitutionEnabled: Boolean,
        withoutReturnableBags: Boolean? = null,
        storeService: StoreService? = null,
        outdatedOrderId: String? = null,
        slotDuration: Int? = null,
    ): R2hCreateOrderResult
}
