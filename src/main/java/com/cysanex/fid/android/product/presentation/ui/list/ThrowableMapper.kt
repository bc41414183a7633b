/*
 * Turns a failure into a BasketError the UI can act on: navigation to sign-in, navigation to
 * service selection, or a snackbar with a string resource and a Warning or Error variant. Every
 * throwable is logged before it is mapped. Types that no branch matches fall back to a generic
 * server-error snackbar.
 */
package com.cysanex.fid.android.product.presentation.ui.list

import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.domain.exceptions.BasketClosedStoreThrowable
import com.cysanex.fid.android.domain.exceptions.BasketExpiredFacilityStoreIdThrowable
import com.cysanex.fid.android.domain.exceptions.BasketItemQuantityExceededThrowable
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.domain.exceptions.CategoryLimitationExceededThrowable
import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.domain.exceptions.ShoppingListThrowable
import com.cysanex.fid.android.shared.io.NetworkException
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.util.AppLogger

internal class ThrowableMapper : ErrorMapper {
    override fun mapError(throwable: Throwable): BasketError {
        // Logs the cause when there is one, otherwise the throwable itself; a null message is
        // logged as an empty string.
        AppLogger.e(throwable.message.orEmpty(), throwable.cause ?: throwable)

        // Branches are tested top to bottom, so a throwable that matches several listed types
        // takes the first one; for example, a NetworkException yields
        // SnackBar(general_error_no_network_message, Error) only if no earlier branch matched.
        // BasketThrowable supplies its own message id through error.resourceId. The
        // ShoppingListThrowable branch and the fallback use the same message but differ in
        // variant, Warning against Error.
        return when (throwable) {
            is RequireSignInThrowable -> BasketError.NavigateToSignIn

            is CategoryLimitationExceededThrowable -> BasketError.SnackBar(
                message = AppR.string.product_pretty_category_limit_exceeded,
                variant = Variant.Warning,
            )

            is BasketItemQuantityExceededThrowable -> BasketError.SnackBar(
                message = AppR.string.fec_basket_module_product_quantity_excecced,
                variant = Variant.Error,
            )

            is BasketThrowable -> BasketError.SnackBar(
                message = throwable.error.resourceId,
                variant = Variant.Error,
            )

            is ShoppingListThrowable -> BasketError.SnackBar(
                message = AppR.string.general_error_parameters_server_not_responding_03,
                variant = Variant.Warning,
            )

            is RequireServiceSelectionThrowable,
            is BasketClosedStoreThrowable,
            is BasketExpiredFacilityStoreIdThrowable,
                -> BasketError.NavigateToServiceSelection

            is NetworkException -> BasketError.SnackBar(
                message = AppR.string.general_error_no_network_message,
                variant = Variant.Error,
            )

            else -> BasketError.SnackBar(
                message = AppR.string.general_error_parameters_server_not_responding_03,
                variant = Variant.Error,
            )
        }
    }
}
