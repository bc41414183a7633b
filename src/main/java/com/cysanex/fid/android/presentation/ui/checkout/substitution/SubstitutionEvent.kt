/*
 * Defines the closed set of substitution-flow events as a sealed interface, so an exhaustive when
 * must handle all seven cases.
 */
package com.cysanex.fid.android.presentation.ui.checkout.substitution

import com.cysanex.fid.android.domain.models.product.ProductPlp

sealed interface SubstitutionEvent {

    data object SubstitutionFinished : SubstitutionEvent

    data object UnknownError : SubstitutionEvent

    data object AddToBasketError : SubstitutionEvent

    /**
     * The only event with data: the quantities before and after adding, plus the product involved.
     */
    data class AddToBasketSuccess(
        val oldQuantity: Int,
        val newQuantity: Int,
        val productPlp: ProductPlp
    ) : SubstitutionEvent

    data object ProductReplaced : SubstitutionEvent

    data object SkipProduct : SubstitutionEvent

    data object ScrollToTop : SubstitutionEvent
}
