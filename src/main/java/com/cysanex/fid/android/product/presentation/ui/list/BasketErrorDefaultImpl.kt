/*
 * Turns a failure from a basket or shopping-list operation into one UI reaction: go to sign-in, go
 * to service selection, or show a snackbar with a string resource and a severity variant. The
 * single method logs the throwable first. It then tests the throwable against exception types in
 * order, and the else branch ensures that any input gets a result.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.domain.exceptions.BasketClosedStoreThrowable
import com.cysanex.fid.android.domain.exceptions.BasketExpiredFacilityStoreIdThrowable
import com.cysanex.fid.android.domain.exceptions.BasketItemQuantityExceededThrowable
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.domain.exceptions.CategoryLimitationExceededThrowable
import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.domain.exceptions.ShoppingListThrowable
import com.cysanex.fid.android.product.R
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegateType.NavigateToServiceSelection
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegateType.NavigateToSignIn
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegateType.SnackBar
import com.cysanex.fid.android.shared.io.NetworkException
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared_core.util.DebugTracer

import javax.inject.Inject

class BasketErrorDefaultImpl @Inject constructor() : BasketErrorDelegate {
    override fun getBasketErrorDelegateType(throwable: Throwable): BasketErrorDelegateType {
        // Logging happens before the mapping. It passes the cause when there is one, or else the
        // throwable itself, and a null message is logged as an empty string.
        DebugTracer.error(throwable.message.orEmpty(), throwable.cause ?: throwable)
        // Branches are checked from top to bottom, so a throwable that matches several types takes
        // the first match. If BasketItemQuantityExceededThrowable is also a BasketThrowable, its
        // fixed message wins because it is checked earlier.
        return when (throwable) {
            is RequireSignInThrowable -> NavigateToSignIn
            is CategoryLimitationExceededThrowable -> SnackBar(
                message = R.string.product_pretty_category_limit_exceeded, variant = Variant.Warning
            )

            is BasketItemQuantityExceededThrowable -> {
                SnackBar(
                    message = R.string.fec_basket_module_product_quantity_excecced,
                    variant = Variant.Error
                )
            }

            is BasketThrowable -> {
                // The message id comes from the throwable's own error value, not from a fixed
                // resource.
                SnackBar(
                    message = throwable.error.resourceId,
                    variant = Variant.Error
                )
            }

            is ShoppingListThrowable -> SnackBar(
                message = R.string.general_error_parameters_server_not_responding_03,
                variant = Variant.Warning
            )

            is RequireServiceSelectionThrowable, is BasketClosedStoreThrowable, is BasketExpiredFacilityStoreIdThrowable -> {
                // These three separate failures lead to the same result: the user is sent to
                // choose a service.
                NavigateToServiceSelection
            }

            is NetworkException -> SnackBar(
                message = R.string.general_error_no_network_message,
                variant = Variant.Error
            )

            else -> SnackBar(
                message = R.string.general_error_parameters_server_not_responding_03,
                variant = Variant.Error
            )
        }
    }
}
