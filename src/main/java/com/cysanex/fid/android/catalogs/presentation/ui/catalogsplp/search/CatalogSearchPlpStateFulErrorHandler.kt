/*
 * Turns error side effects from the search product list into snackbar events: it picks a warning
 * or error variant and a localized message from the throwable's type, then sends the result
 * through the event callback. Context is used only to resolve string resources. The handler never
 * shows UI itself or returns a value, so whatever consumes the events decides how the snackbar
 * appears. Side effects that are not errors are ignored.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search

import android.content.Context
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component.CatalogPlpEvent
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.domain.exceptions.BasketClosedStoreThrowable
import com.cysanex.fid.android.domain.exceptions.BasketExpiredFacilityStoreIdThrowable
import com.cysanex.fid.android.domain.exceptions.BasketItemQuantityExceededThrowable
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.domain.exceptions.CategoryLimitationExceededThrowable
import com.cysanex.fid.android.domain.exceptions.ShoppingListThrowable
import com.cysanex.fid.android.shared.io.NetworkException
import com.cysanex.fid.android.R as ResourceIds

/**
 * Both dependencies are held for the handler's lifetime. The Context must stay valid for as long
 * as handle can be called, because every branch reads its resources.
 */
class CatalogSearchPlpStateFulErrorHandler(
    private val actioner: (event: CatalogPlpEvent) -> Unit,
    private val context: Context
) {
    /**
     * Sends at most one snackbar event for each call. Each error side effect gives exactly one
     * event, because every throwable either matches a branch or falls to the default.
     */
    fun handle(sideEffect: CatalogSearchPlpSideEffect) {
        // Any side effect other than CatalogSearchPlpSideEffectError falls to the empty else
        // branch and produces no event.
        when (sideEffect) {
            is CatalogSearchPlpSideEffect.CatalogSearchPlpSideEffectError -> {
                // Branches are checked from top to bottom and the first match wins. If a throwable
                // is both a BasketItemQuantityExceededThrowable and a BasketThrowable, it gets the
                // fixed quantity message. Reordering these branches changes which message such a
                // throwable gets.
                when (sideEffect.throwable) {
                    // Check if error is category limitation exceeded
                    is CategoryLimitationExceededThrowable -> {
                        // Category limits are shown as a warning, not an error.
                        actioner.invoke(
                            CatalogPlpEvent.OnDisplaySnackbar(
                                variant = NotificationComponent.Variant.WARNING,
                                message = context.resources.getString(ResourceIds.string.product_category_limit_exceeded)
                            )
                        )
                    }
                    // Check if error is quantity exceeded
                    is BasketItemQuantityExceededThrowable -> {
                        actioner.invoke(
                            CatalogPlpEvent.OnDisplaySnackbar(
                                variant = NotificationComponent.Variant.ERROR,
                                message = context.resources.getString(ResourceIds.string.fec_basket_module_product_quantity_excecced)
                            )
                        )
                    }
                    // Check if error is basket error
                    is BasketThrowable -> {
                        // The message is not fixed here: the string resource comes from the
                        // throwable's own error.resourceId. The cast repeats the type this branch
                        // already matched, so that field can be read.
                        actioner.invoke(
                            CatalogPlpEvent.OnDisplaySnackbar(
                                variant = NotificationComponent.Variant.ERROR,
                                message = context.resources.getString((sideEffect.throwable as BasketThrowable).error.resourceId)
                            )
                        )
                    }
                    // Check if error is shopping list error
                    is ShoppingListThrowable -> {
                        // A shopping-list failure shows a generic server-not-responding text with
                        // the warning variant.
                        actioner.invoke(
                            CatalogPlpEvent.OnDisplaySnackbar(
                                variant = NotificationComponent.Variant.WARNING,
                                message = context.resources.getString(ResourceIds.string.general_error_parameters_server_not_responding)
                            )
                        )
                    }
                    // Check if error is basket closed store error
                    is BasketClosedStoreThrowable, is BasketExpiredFacilityStoreIdThrowable -> {
                        // Two different throwable types share this single closed-store warning
                        // message.
                        actioner.invoke(
                            CatalogPlpEvent.OnDisplaySnackbar(
                                variant = NotificationComponent.Variant.WARNING,
                                message = context.resources.getString(ResourceIds.string.basket_error_closed_store)

                            )
                        )
                    }
                    is NetworkException -> {
                        // Network failures get their own no-network message, which is separate
                        // from the server-error texts.
                        actioner.invoke(
                            CatalogPlpEvent.OnDisplaySnackbar(
                                variant = NotificationComponent.Variant.ERROR,
                                message = context.resources.getString(ResourceIds.string.general_error_no_network_message)
                            )
                        )
                    }

                    // Default error snackbar popup
                    else -> {
                        // Any throwable not matched above gets the generic server error message
                        // with the error variant.
                        actioner.invoke(
                            CatalogPlpEvent.OnDisplaySnackbar(
                                variant = NotificationComponent.Variant.ERROR,
                                message = context.resources.getString(ResourceIds.string.general_error_parameters_server_not_responding_01)
                            )
                        )
                    }
                }
            }

            else -> {}
        }
    }
}
