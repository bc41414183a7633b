package errorhandling

import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.domain.exceptions.BasketClosedStoreThrowable
import com.cysanex.fid.android.domain.exceptions.BasketExpiredFacilityStoreIdThrowable
import com.cysanex.fid.android.domain.exceptions.BasketItemQuantityExceededThrowable
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.domain.exceptions.CategoryLimitationExceededThrowable
import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.shared.io.NetworkException
import com.cysanex.fid.android.shared.io.RequireSignInThrowable

/**
 * Sends a basket or search failure to the handler of its kind, with the message to show; the
 * kinds and messages are those of the product list's error mapping.
 */
object ErrorHandler {
    fun handleError(
        error: Throwable,
        onSignInRequired: () -> Unit,
        onCategoryLimitExceeded: (Int) -> Unit,
        onQuantityExceeded: (Int) -> Unit,
        onBasketError: (Int) -> Unit,
        onNetworkError: (Int) -> Unit,
        onServiceUnavailable: () -> Unit,
        onUnknownError: (Int) -> Unit,
    ) {
        // The first matching kind wins, so a subtype listed above BasketThrowable keeps its own message.
        when (error) {
            is RequireSignInThrowable -> onSignInRequired()
            is CategoryLimitationExceededThrowable -> onCategoryLimitExceeded(AppR.string.product_pretty_category_limit_exceeded)
            is BasketItemQuantityExceededThrowable -> onQuantityExceeded(AppR.string.fec_basket_module_product_quantity_excecced)
            is BasketThrowable -> onBasketError(error.error.resourceId)
            is RequireServiceSelectionThrowable,
            is BasketClosedStoreThrowable,
            is BasketExpiredFacilityStoreIdThrowable,
                -> onServiceUnavailable()
            is NetworkException -> onNetworkError(AppR.string.general_error_no_network_message)
            else -> onUnknownError(AppR.string.general_error_parameters_server_not_responding_03)
        }
    }
}
