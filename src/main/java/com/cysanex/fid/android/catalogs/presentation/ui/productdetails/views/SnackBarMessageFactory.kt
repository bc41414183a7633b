/*
 * Turns the outcome of an add-to-basket attempt into a Variant for display. Success gets a fixed
 * text. createErrorVariant picks the text first and the severity second, so its two when blocks
 * must stay in step on exception types.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views

import android.content.Context
import com.cysanex.fid.android.catalogs.R
import com.cysanex.fid.android.domain.exceptions.BasketItemMaxQuantityReachedThrowable
import com.cysanex.fid.android.domain.exceptions.BasketItemQuantityExceededThrowable
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.domain.exceptions.CategoryLimitationExceededThrowable
import com.cysanex.fid.android.domain.models.offer.CategoryLimit
import com.cysanex.fid.android.shared.io.NetworkException
import com.cysanex.fid.android.shared_core.util.DebugTracer

fun createSuccessVariant(context: Context): Variant =
    Variant.Success(context.getString(R.string.catalog_pdp_add_to_cart_success))

fun createErrorVariant(e: Throwable?, context: Context): Variant {
    // Branches are tried from top to bottom, so an earlier matching type wins. A null e falls
    // through to the generic server-not-responding text.
    val message = when (e) {
        is BasketItemMaxQuantityReachedThrowable ->
            context.getString(R.string.catalog_basket_module_category_limit_excecced)

        is CategoryLimitationExceededThrowable -> {
            val categoryLimit = e.category
            prettyCategoryLimitMessage(categoryLimit, context)
        }

        is BasketItemQuantityExceededThrowable ->
            context.getString(R.string.catalog_basket_module_product_quantity_excecced)

        is BasketThrowable ->
            context.getString(e.error.resourceId)

        is NetworkException -> {
            // Logs the failure with its cause, or with the exception itself when it has no cause.
            DebugTracer.error(e.message as String, e.cause ?: e)
            context.getString(R.string.general_error_no_network_message)
        }

        else ->
            context.getString(R.string.general_error_parameters_server_not_responding_03)
    }

    // Only the two limit exceptions become warnings; every other case, including null, becomes an
    // error.
    return when (e) {
        is BasketItemMaxQuantityReachedThrowable,
        is CategoryLimitationExceededThrowable
        -> Variant.Warning(message)

        else -> Variant.Error(message)
    }
}

private fun prettyCategoryLimitMessage(categoryLimit: CategoryLimit, context: Context): String {
    val prefix = context.getString(R.string.catalog_category_limit_exceeded)
    val name = categoryLimit.label
    val value = categoryLimit.value
    val startUnit = categoryLimit.unit

    // For example, label "Wine", value 3 and unit "L" give "<prefix> Wine (3L)", with no space
    // between value and unit.
    return "$prefix $name ($value$startUnit)"
}
