/*
 * Turns a page side effect into a snackbar event for the caller's actioner, choosing the message
 * text and severity from the type of the attached throwable. Only error effects produce anything.
 * Message strings are read from the given Context's resources when the effect is handled, so the
 * returned text follows the current locale.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department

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
 * The function never shows anything itself; it builds a CatalogPlpEvent.OnDisplaySnackbar and
 * hands it to actioner, which decides how to display it.
 */
suspend fun handleSideEffect(
    effect: CatalogDepartmentPlpSideEffect,
    actioner: (CatalogPlpEvent) -> Unit,
    context: Context,
) {
    // Every effect other than the error variant falls through to the final else and is ignored.
    when (effect) {
        is CatalogDepartmentPlpSideEffect.CatalogDepartmentPlpSideEffectError -> {
            // Branches are tried top to bottom and the first matching type wins, so a throwable
            // matching several of these types gets the message of the earliest one.
            when (effect.throwable) {
                is CategoryLimitationExceededThrowable -> {
                    // A category limit is shown as a warning, not an error.
                    actioner(
                        CatalogPlpEvent.OnDisplaySnackbar(
                            variant = NotificationComponent.Variant.WARNING,
                            message = context.getString(ResourceIds.string.product_category_limit_exceeded)
                        )
                    )
                }

                is BasketItemQuantityExceededThrowable -> {
                    // Checked before the generic BasketThrowable branch, so this type keeps its
                    // own message wherever it would also match that branch.
                    actioner(
                        CatalogPlpEvent.OnDisplaySnackbar(
                            variant = NotificationComponent.Variant.ERROR,
                            message = context.getString(ResourceIds.string.fec_basket_module_product_quantity_excecced)
                        )
                    )
                }

                is BasketThrowable -> {
                    // The message comes from the resource id carried by the throwable's own error,
                    // so each basket error brings its own text rather than a fixed one.
                    actioner(
                        CatalogPlpEvent.OnDisplaySnackbar(
                            variant = NotificationComponent.Variant.ERROR,
                            message = context.getString((effect.throwable as BasketThrowable).error.resourceId)
                        )
                    )
                }

                is ShoppingListThrowable -> {
                    // Shopping list failures reuse the server-not-responding text, but at warning
                    // severity.
                    actioner(
                        CatalogPlpEvent.OnDisplaySnackbar(
                            variant = NotificationComponent.Variant.WARNING,
                            message = context.getString(ResourceIds.string.general_error_parameters_server_not_responding)
                        )
                    )
                }

                is BasketClosedStoreThrowable,
                is BasketExpiredFacilityStoreIdThrowable -> {
                    // Both store-related failures share one closed-store warning.
                    actioner(
                        CatalogPlpEvent.OnDisplaySnackbar(
                            variant = NotificationComponent.Variant.WARNING,
                            message = context.getString(ResourceIds.string.basket_error_closed_store)
                        )
                    )
                }

                is NetworkException -> {
                    // Network failures get the no-network message at error severity.
                    actioner(
                        CatalogPlpEvent.OnDisplaySnackbar(
                            variant = NotificationComponent.Variant.ERROR,
                            message = context.getString(ResourceIds.string.general_error_no_network_message)
                        )
                    )
                }

                else -> {
                    // Any throwable not matched above, including null-free unknown types, falls
                    // back to a generic server error message.
                    actioner(
                        CatalogPlpEvent.OnDisplaySnackbar(
                            variant = NotificationComponent.Variant.ERROR,
                            message = context.getString(ResourceIds.string.general_error_parameters_server_not_responding_01)
                        )
                    )
                }
            }
        }

        else -> Unit
    }
}
