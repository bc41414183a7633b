/*
 * Applies an ad product load result: a success shows the products, and a failure is logged and
 * resets both banner states in the orders flow.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import app.plp.model.PlpItemData
import com.cysanex.fid.android.shared.util.AppLogger
import kotlinx.coroutines.flow.update

internal suspend fun HomePageViewModel.handleOneAdItems(
    payload: Result<List<PlpItemData>>,
) {
    if (payload.isSuccess) {
        showOneAdProducts(
            products = payload.getOrThrow(),
        )
    }
    payload.exceptionOrNull()?.also { error ->
        AppLogger.e(error.message.orEmpty(), error)
        // The copy leaves every other field of the orders state unchanged.
        _ordersFlow.update {
            it.copy(
                luckyCartProductsBannerState = LuckyCartProductsBannerState.DefaultLuckyCartProductsBannerState,
                citrusBannerState = CitrusBannersState.NotAvailableBanners
            )
        }
    }
}
