/*
 * The basket update returns one of five outcomes instead of a Result, so a caller has to handle
 * each case.
 */
package com.cysanex.fid.android.domain.interactors.product

import com.cysanex.fid.android.domain.models.basket.BasketReference
import com.cysanex.fid.android.domain.models.basket.BasketsWithComputedSummary
import com.cysanex.fid.android.domain.models.basket.ErrorInOffer

/** Sets a product's quantity in the basket of that reference. */
interface UpdateItemBasketQuantityUseCase {
    suspend operator fun invoke(params: Param): UpdateItemBasketQuantityResult

    /**
     * gtin is a plain String here, unlike the Gtin type that DeleteItemBasketUseCase takes.
     */
    data class Param(
        val gtin: String,
        val quantity: Int,
        val basketReference: BasketReference
    )
}

/**
 * Only Success carries the baskets; OtherError's throwable may be null, so callers cannot count on
 * a cause.
 */
sealed interface UpdateItemBasketQuantityResult {
    data class Success(val basketsWithComputedSummary: BasketsWithComputedSummary) : UpdateItemBasketQuantityResult
    data class OfferError(val errorInOffer: ErrorInOffer) : UpdateItemBasketQuantityResult
    data object NoBasketError : UpdateItemBasketQuantityResult
    data object NoBasketTypeError : UpdateItemBasketQuantityResult
    data class OtherError(val throwable: Throwable?) : UpdateItemBasketQuantityResult
}
