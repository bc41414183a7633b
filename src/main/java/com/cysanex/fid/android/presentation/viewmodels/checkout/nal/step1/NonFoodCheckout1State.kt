package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1

import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.shared.type.ResultState

/**
 * The screen state of the first non-food step: the baskets and their offers, the last basket
 * update, the offers being synchronised and whether the basket validation runs. The first three
 * are null until the view model has combined its flows once.
 */
data class NonFoodCheckout1State(
    val basketAndOffersState: BasketAndOffersState?,
    val updateBasketState: ResultState<Unit>?,
    val syncingOffers: Set<Gtin>?,
    val isBasketValidationLoading: Boolean,
)
