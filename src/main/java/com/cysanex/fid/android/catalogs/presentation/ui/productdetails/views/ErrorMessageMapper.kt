/*
 * Turns a basket, network or unknown failure into a ViewState that pairs a localized message with
 * warning or error styling, and builds the success state shown after adding a product to the cart.
 * Kotlin's when takes the first branch that matches, so the specific basket throwables are tested
 * before BasketThrowable and the other broad cases.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views

import android.content.Context
import com.cysanex.fid.android.domain.exceptions.BasketItemMaxQuantityReachedThrowable
import com.cysanex.fid.android.domain.exceptions.BasketItemQuantityExceededThrowable
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.domain.exceptions.CategoryLimitationExceededThrowable
import com.cysanex.fid.android.domain.models.offer.CategoryLimit
import com.cysanex.fid.android.shared.io.NetworkException
import com.cysanex.fid.android.shared.util.AppLogger
import app.design.config.R

fun getErrorMessage(e: Throwable?, context: Context): ViewState {
    // A null throwable matches none of the is checks and falls through to the generic
    // server-not-responding error.
    return when (e) {
        is BasketItemMaxQuantityReachedThrowable -> {
            val title = context.getString(R.string.catalog_basket_module_category_limit_excecced)
            ViewState.Warning(title)
        }
        is CategoryLimitationExceededThrowable -> {
            // A category-limit breach is shown as a warning, with a message built by
            // formatCategoryLimit from the limit carried by the exception.
            val category = e.category
            val title = formatCategoryLimit(category, context)
            ViewState.Warning(title)
        }
        is BasketItemQuantityExceededThrowable -> {
            val title = context.getString(R.string.catalog_basket_module_product_quantity_excecced)
            ViewState.Error(title)
        }
        is BasketThrowable -> {
            val title = context.getString(e.error.stringRes)
            ViewState.Error(title)
        }
        is NetworkException -> {
            // Logs the underlying cause when there is one, otherwise the exception itself, before
            // the no-network message is shown.
            AppLogger.e(e.message as String, throwable = e.cause ?: e)
            val title = context.getString(R.string.general_error_no_network_message)
            ViewState.Error(title)
        }
        else -> {
            val title = context.getString(R.string.general_error_parameters_server_not_responding_03)
            ViewState.Error(title)
        }
    }
}

fun getAddToCartSuccessMessage(context: Context): ViewState =
    context.getString(R.string.catalog_pdp_add_to_cart_success).let { title ->
        ViewState.Success(title)
    }

/**
 * Appends the label, amount and unit to the localized prefix with no space before the unit, e.g.
 * label "Wine", amount 3 and unit "L" give prefix + " Wine (3L)".
 */
fun formatCategoryLimit(limit: CategoryLimit, context: Context) =
    context.getString(R.string.catalog_category_limit_exceeded) +
            " ${limit.labelText} (${limit.valueAmount}${limit.unitText})"
