/*
 * Turns a failed promo code operation into the text shown to the user by choosing a string
 * resource from the throwable's type and, for promo failures, from its error code. Most promo
 * failures insert the rejected code into the message, while network failures and any other
 * throwable get fixed messages. A null error yields null, so callers can tell there is nothing to
 * show. The JvmName annotation makes Java callers see this top-level function on a class named
 * PromoErrorMessages.
 */
@file:JvmName("PromoErrorMessages")

package com.cysanex.fid.android.presentation.ui.checkout.common

import android.content.Context
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.type.BasketPromoErrorType
import com.cysanex.fid.android.domain.exceptions.AddPromoCodeThrowable
import com.cysanex.fid.android.shared.io.NetworkException

/**
 * Maps a throwable from promo code operations to a user-facing error message.
 *
 * @param context Android context for accessing string resources
 * @param error Throwable from promo operation (may be AddPromoCodeThrowable or other)
 * @param useGenericAmountMessage If true, uses a generic message for BasketDiscountAmount
 * @return User-facing error message string, or null when there is no error
 */
fun getErrorMessage(
    context: Context,
    error: Throwable?,
    useGenericAmountMessage: Boolean = false
): String? {
    // Branches are tried top to bottom and the first match wins, so the promo-specific check comes
    // before the network and catch-all cases.
    return when (error) {
        is AddPromoCodeThrowable -> {
            // This when has no else branch and is used as a value, so it must cover every
            // BasketPromoErrorType; a new type needs its own branch here or the file will not
            // compile.
            when (BasketPromoErrorType.fromErrorCode(error.errorCode)) {
                BasketPromoErrorType.BasketDiscountCode -> context.getString(
                    R.string.one_tap_alert_invalid_code_message,
                    error.promoCode
                )

                BasketPromoErrorType.BasketDiscountAlreadyUsed -> context.getString(
                    R.string.one_tap_alert_used_code_message,
                    error.promoCode
                )

                BasketPromoErrorType.BasketDiscountStore -> context.getString(
                    R.string.one_tap_alert_rejected_wrong_store_message,
                    error.promoCode
                )

                // This is the only case that reads useGenericAmountMessage. With true, the general
                // text is returned without the code; with the default false, error.promoCode is
                // inserted into the message.
                BasketPromoErrorType.BasketDiscountAmount -> {
                    if (useGenericAmountMessage) {
                        // Generic message without the promo code
                        context.getString(R.string.one_tap_alert_rejected_unique_used_General)
                    } else {
                        // Message including the promo code
                        context.getString(
                            R.string.one_tap_alert_rejected_unique_used_message,
                            error.promoCode
                        )
                    }
                }

                BasketPromoErrorType.BasketDiscountCustomerNew -> context.getString(
                    R.string.one_tap_alert_new_customer_not_elligible,
                    error.promoCode
                )

                BasketPromoErrorType.BasketDiscountCustomerSegment -> context.getString(
                    R.string.one_tap_alert_rejected_unique_used_message_not_eligible,
                    error.promoCode
                )

                BasketPromoErrorType.BasketDiscountCustomer -> context.getString(
                    R.string.one_tap_alert_rejected_not_eligible,
                    error.promoCode
                )

                BasketPromoErrorType.BasketDiscountDate -> context.getString(
                    R.string.one_tap_alert_rejected_not_valid_yet,
                    error.promoCode
                )

                // Unlike its neighbours, this case passes no format argument, so the promo code is
                // left out of the message.
                BasketPromoErrorType.BasketDiscountError -> context.getString(
                    R.string.one_tap_alert_error
                )

                BasketPromoErrorType.BasketDiscountSlot -> context.getString(
                    R.string.one_tap_alert_rejected_slot,
                    error.promoCode
                )

                BasketPromoErrorType.BasketDiscountWrongSlot -> context.getString(
                    R.string.one_tap_alert_rejected_wrong_slot,
                    error.promoCode
                )
            }
        }

        is NetworkException -> context.getString(R.string.one_tap_alert_not_connection_message)
        // This branch must stay above else, which would otherwise turn a null error into the
        // generic error message instead of returning null.
        null -> null
        else -> context.getString(R.string.reglment_error_message)
    }
}
