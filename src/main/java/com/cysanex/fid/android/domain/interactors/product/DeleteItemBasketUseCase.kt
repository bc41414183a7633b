package com.cysanex.fid.android.domain.interactors.product

import com.cysanex.fid.android.domain.models.basket.BasketReference
import com.cysanex.fid.android.domain.models.product.Gtin

/**
 * Deletes the item of the given GTIN from the basket of the given reference.
 */
interface DeleteItemBasketUseCase {
    suspend operator fun invoke(gtin: Gtin, basketReference: BasketReference): DeleteItemBasketUseCaseResult
}
