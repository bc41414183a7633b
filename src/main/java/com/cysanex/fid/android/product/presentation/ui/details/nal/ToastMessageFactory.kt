/*
 * Turns the outcome of an action into a SnackbarConfig. A throwable maps to a Warning or Error
 * variant with a localized message, and a success flag maps to a Success variant. Branches are
 * tested top to bottom, so a throwable matching several listed types gets the earliest branch's
 * message. A null or unlisted throwable gets a generic server error.
 */
package com.cysanex.fid.android.product.presentation.ui.details.nal

import android.content.Context
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.domain.exceptions.BasketItemMaxQuantityReachedThrowable
import com.cysanex.fid.android.domain.exceptions.BasketItemQuantityExceededThrowable
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.domain.exceptions.CategoryLimitationExceededThrowable
import com.cysanex.fid.android.domain.exceptions.DifferentShippingTypeError
import com.cysanex.fid.android.domain.exceptions.MktpAndDigitalCardMixNotAllowed
import com.cysanex.fid.android.product.R
import com.cysanex.fid.android.product.presentation.models.extensions.prettyCategoryLimitMessage
import com.cysanex.fid.android.shared.io.NetworkException
import com.cysanex.fid.android.shared_core.util.DebugTracer

/**
 * The when has no subject, so each branch is a type check on e; a null e matches none of them and
 * lands in else.
 */
internal fun createErrorVariant(e: Throwable?, context: Context) = when {
    e is BasketItemMaxQuantityReachedThrowable -> {
        SnackbarConfig(
            variant = Variant.Warning,
            message = context.getString(R.string.fec_basket_module_category_limit_excecced),
        )
    }

    // The text comes from the category carried by the exception rather than from a fixed string
    // resource.
    e is CategoryLimitationExceededThrowable -> {
        SnackbarConfig(
            variant = Variant.Warning,
            message = e.category.prettyCategoryLimitMessage(context),
        )
    }

    e is BasketItemQuantityExceededThrowable -> {
        SnackbarConfig(
            variant = Variant.Error,
            message = context.getString(R.string.fec_basket_module_product_quantity_excecced),
        )
    }

    // The string resource id is read from the error object inside the exception, so the message
    // varies with that error.
    e is BasketThrowable -> {
        SnackbarConfig(
            variant = Variant.Error,
            message = context.getString(e.error.resourceId),
        )
    }

    e is NetworkException -> {
        // Logs the failure before building the generic no-network message, passing the underlying
        // cause when there is one and otherwise the exception itself.
        DebugTracer.error(e.message as String, e.cause ?: e)
        SnackbarConfig(
            variant = Variant.Error,
            message = context.getString(R.string.general_error_no_network_message),
        )
    }

    // This branch and the shipping-type branch are the only ones that set a title, and both use
    // the same not-added title above their own message.
    e is MktpAndDigitalCardMixNotAllowed -> {
        SnackbarConfig(
            variant = Variant.Error,
            title = context.getString(
                R.string.fec_basket_product_not_added_title,
            ),
            message = context.getString(R.string.mktp_and_digital_card_mix_error),
        )
    }

    e is DifferentShippingTypeError -> {
        SnackbarConfig(
            variant = Variant.Error,
            title = context.getString(
                R.string.fec_basket_product_not_added_title,
            ),
            message = context.getString(R.string.product_requires_other_shipping_type),
        )
    }

    else -> {
        // Fallback for null and for any throwable not matched above.
        SnackbarConfig(
            variant = Variant.Error,
            message = context.getString(R.string.general_error_parameters_server_not_responding_03),
        )
    }
}

/**
 * The variant is always Success; isLad only decides which of two messages is shown.
 */
internal fun createSuccessVariant(isLad: Boolean, context: Context) = SnackbarConfig(
    variant = Variant.Success,
    message = if (isLad) {
        context.getString(R.string.pdp_add_to_cart_lad_success)
    } else {
        context.getString(R.string.pdp_add_to_cart_success)
    },
)
