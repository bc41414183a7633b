/*
 * Turns a throwable from basket work into a BasketErrorDelegateType, which tells the caller
 * whether to navigate or show a snackbar. The method logs through DebugTracer first and then picks
 * the outcome with a when. Any throwable that matches no listed type falls back to a generic Error
 * snackbar, so every input gets a result.
 */
package com.cysanex.fid.android.shared.products.presentation

import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.domain.exceptions.BasketClosedStoreThrowable
import com.cysanex.fid.android.domain.exceptions.BasketExpiredFacilityStoreIdThrowable
import com.cysanex.fid.android.domain.exceptions.BasketItemQuantityExceededThrowable
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.domain.exceptions.CategoryLimitationExceededThrowable
import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.domain.exceptions.ShoppingListThrowable
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.io.NetworkException
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared_core.util.DebugTracer

import javax.inject.Inject

/**
 * Holds no state and needs no dependencies, so one instance can serve any number of callers.
 */
class BasketErrorDefaultImpl @Inject constructor() : BasketErrorDelegate {
    override fun getBasketErrorDelegateType(throwable: Throwable): BasketErrorDelegateType {
        // Logging runs before any branch, so every error is traced. The cause is logged when
        // present, otherwise the throwable itself, and a null message becomes an empty string.
        DebugTracer.error(throwable.message.orEmpty(), throwable.cause ?: throwable)
        // Branches are tested top to bottom and the first match wins, so keep narrower types above
        // BasketThrowable. A BasketThrowable supplies its own message id through its error. A
        // ShoppingListThrowable reuses the generic server text but as a Warning.
        return when (throwable) {
            is RequireSignInThrowable -> BasketErrorDelegateType.NavigateToSignIn
            is CategoryLimitationExceededThrowable -> BasketErrorDelegateType.SnackBar(
                R.string.product_pretty_category_limit_exceeded,
                Variant.Warning
            )
            is BasketItemQuantityExceededThrowable -> BasketErrorDelegateType.SnackBar(
                R.string.fec_basket_module_product_quantity_excecced,
                Variant.Error
            )
            is BasketThrowable -> BasketErrorDelegateType.SnackBar(throwable.error.resourceId, Variant.Error)
            is ShoppingListThrowable -> BasketErrorDelegateType.SnackBar(
                R.string.general_error_parameters_server_not_responding_03,
                Variant.Warning
            )
            is RequireServiceSelectionThrowable,
            is BasketClosedStoreThrowable,
            is BasketExpiredFacilityStoreIdThrowable -> BasketErrorDelegateType.NavigateToServiceSelection
            is NetworkException -> BasketErrorDelegateType.SnackBar(
                R.string.general_error_no_network_message, Variant.Error
            )
            else -> BasketErrorDelegateType.SnackBar(
                R.string.general_error_parameters_server_not_responding_03,
                Variant.Error
            )
        }
    }
}
