/*
 * Maps a throwable from product-details basket or network work to a localized message and shows it
 * as a short, error-styled custom snackbar.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails

import android.content.Context

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

import com.cysanex.fid.android.catalogs.R
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.domain.exceptions.BasketItemMaxQuantityReachedThrowable
import com.cysanex.fid.android.domain.exceptions.BasketItemQuantityExceededThrowable
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.domain.exceptions.CategoryLimitationExceededThrowable
import com.cysanex.fid.android.shared.io.NetworkException

internal suspend fun showCatalogPdErrorSnackbar(
    snackBarHostState: SnackbarHostState,
    exception: Throwable,
    context: Context,
) {
    // Branches are tested top to bottom, so a narrower exception type must stay above any broader
    // type it extends. A category-limit failure appends label and quantity: label "Water", value 6
    // and unit "L" give the base text plus " Water (6L)", with no space between value and unit.
    // Any throwable matching no branch gets the server-not-responding text.
    val message: String = when (exception) {
        is BasketItemMaxQuantityReachedThrowable -> context.getString(
            R.string.catalog_basket_module_category_limit_excecced
        )
        is CategoryLimitationExceededThrowable ->
            context.getString(R.string.catalog_category_limit_exceeded) + " " +
                    exception.category.label + " (" + exception.category.value + exception.category.unit + ")"
        is BasketItemQuantityExceededThrowable -> context.getString(
            R.string.catalog_basket_module_product_quantity_excecced
        )
        is BasketThrowable -> context.getString(exception.error.resourceId)
        is NetworkException -> context.getString(R.string.general_error_no_network_message)
        else -> context.getString(R.string.general_error_parameters_server_not_responding_03)
    }

    // Every mapped message, including the fallback, uses the same Error variant and Short
    // duration.
    snackBarHostState.showCustomSnackbar(
        message = message,
        variant = Variant.Error,
        duration = SnackbarDuration.Short,
    )
}
