/*
 * Builds the user-facing message for a failed promo code application from the thrown error. A
 * promo-specific throwable is resolved through its error code to a basket promo error type, and
 * each type picks its own string resource. Most of these resources take the promo code as a format
 * argument. A network failure, a null error and any other throwable each take their own branch.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import android.content.Context
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.type.BasketPromoErrorType
import com.cysanex.fid.android.domain.exceptions.AddPromoCodeThrowable
import com.cysanex.fid.android.shared.io.NetworkException

/**
 * Formats promo code validation errors (AddPromoCodeThrowable or generic exceptions)
 * into a localized error message string, or null if no error.
 *
 * Other errors fall back to the default checkout error message.
 */
fun formatPromoCodeError(
    context: Context,
    error: Throwable?,
    isDigitalCheckout: Boolean = false
): String? =
    when (error) {
        is AddPromoCodeThrowable -> {
            // With no else branch, this when expression must cover every value fromErrorCode can
            // return. A new error type needs its own message here.
            when (BasketPromoErrorType.fromErrorCode(error.errorCode)) {
                // Every branch that passes error.promoCode relies on the matching string resource
                // having a placeholder for it.
                BasketPromoErrorType.BasketDiscountCode -> context.getString(
                    R.string.checkout_code_promo_failure_case_discount_code,
                    error.promoCode
                )
                BasketPromoErrorType.BasketDiscountAlreadyUsed -> context.getString(
                    R.string.checkout_code_promo_error_already_used,
                    error.promoCode
                )
                BasketPromoErrorType.BasketDiscountStore -> context.getString(
                    R.string.checkout_code_promo_error_discount_store,
                    error.promoCode
                )
                // The amount error is the only case that depends on isDigitalCheckout; the digital
                // variant is formatted without the promo code.
                BasketPromoErrorType.BasketDiscountAmount -> {
                    if (isDigitalCheckout) {
                        context.getString(R.string.checkout_code_promo_error_discount_amount_digital)
                    } else {
                        context.getString(
                            R.string.checkout_code_promo_error_discount_amount,
                            error.promoCode
                        )
                    }
                }
                BasketPromoErrorType.BasketDiscountCustomerNew -> context.getString(
                    R.string.checkout_code_promo_failure_case_discount_customer_new,
                    error.promoCode
                )
                BasketPromoErrorType.BasketDiscountCustomerSegment -> context.getString(
                    R.string.checkout_code_promo_error_discount_customer_segment,
                    error.promoCode
                )
                BasketPromoErrorType.BasketDiscountCustomer -> context.getString(
                    R.string.checkout_code_promo_failure_case_discount_customer,
                    error.promoCode
                )
                BasketPromoErrorType.BasketDiscountDate -> context.getString(
                    R.string.checkout_code_promo_error_discount_date,
                    error.promoCode
                )
                // This message takes no promo code argument, unlike its neighbours.
                BasketPromoErrorType.BasketDiscountError -> context.getString(
                    R.string.checkout_code_promo_failure_case_discount_error
                )
                // The slot errors use string resources outside the checkout_code_promo naming used
                // by the other branches.
                BasketPromoErrorType.BasketDiscountSlot -> context.getString(
                    R.string.slot_not_found_code_promo_error,
                    error.promoCode
                )
                BasketPromoErrorType.BasketDiscountWrongSlot -> context.getString(
                    R.string.wrong_slot_code_promo_error,
                    error.promoCode
                )
            }
        }
        is NetworkException -> context.getString(R.string.error_no_internet_connexion)
        // A null error yields null, which signals that there is no message to show. The else
        // branch covers only throwables that are neither promo errors nor network exceptions.
        null -> null
        else -> context.getString(R.string.checkout_error_message_default)
    }
