/*
 * Groups two string resource ids and one drawable resource id into one value, with ready-made
 * presets held in the companion object. Each preset pairs a title string with its matching
 * subtitle string. Each PASS_ preset reuses the same two strings as its plain counterpart and
 * changes only the icon, or nothing at all. Because this is a data class, equality and hashCode
 * compare all three ids, so two presets with identical ids count as equal.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation.components

import com.cysanex.fid.android.R

/**
 * The fields are plain Int ids from R, and nothing here checks their resource type, so callers
 * must resolve the first two as strings and the third as a drawable.
 */
data class PaymentError(
    val textResourceId: Int,
    val subTextResourceId: Int,
    val iconResourceId: Int
) {
    /**
     * Each preset is built once, when the companion is first accessed, and every caller then
     * shares that same instance.
     */
    companion object {
        /**
         * PAYMENT_CANCELED and PASS_PAYMENT_CANCELED hold identical ids, so == between them is
         * true, and a when branch on either one also matches the other.
         */
        val PAYMENT_CANCELED = PaymentError(
            textResourceId = R.string.checkout_order_confirmation_payment_error_canceled,
            subTextResourceId = R.string.checkout_order_confirmation_payment_error_canceled_subtitle,
            iconResourceId = R.drawable.ic_payment_error_wrong_info
        )

        val PASS_PAYMENT_CANCELED = PaymentError(
            textResourceId = R.string.checkout_order_confirmation_payment_error_canceled,
            subTextResourceId = R.string.checkout_order_confirmation_payment_error_canceled_subtitle,
            iconResourceId = R.drawable.ic_payment_error_wrong_info
        )

        /**
         * Uses the same icon as REJECTED_TRANSACTION, so those two presets differ only in their
         * title and subtitle strings.
         */
        val PAYMENT_REFUSED = PaymentError(
            textResourceId = R.string.checkout_order_confirmation_payment_error_refused,
            subTextResourceId = R.string.checkout_order_confirmation_payment_error_refused_subtitle,
            iconResourceId = R.drawable.ic_payment_error_refused
        )

        /**
         * Keeps the refused strings but swaps in the pass refused icon, which
         * PASS_REJECTED_TRANSACTION also uses.
         */
        val PASS_PAYMENT_REFUSED = PaymentError(
            textResourceId = R.string.checkout_order_confirmation_payment_error_refused,
            subTextResourceId = R.string.checkout_order_confirmation_payment_error_refused_subtitle,
            iconResourceId = R.drawable.ic_payment_error_pass_refused
        )

        val CARD_EXPIRED = PaymentError(
            textResourceId = R.string.checkout_order_confirmation_payment_error_expired,
            subTextResourceId = R.string.checkout_order_confirmation_payment_error_expired_subtitle,
            iconResourceId = R.drawable.ic_payment_error_expired
        )

        /**
         * Differs from CARD_EXPIRED only in its icon, so the two are not equal.
         */
        val PASS_CARD_EXPIRED = PaymentError(
            textResourceId = R.string.checkout_order_confirmation_payment_error_expired,
            subTextResourceId = R.string.checkout_order_confirmation_payment_error_expired_subtitle,
            iconResourceId = R.drawable.ic_payment_error_pass_expired
        )

        val AMOUNT_LIMIT_EXCEEDED = PaymentError(
            textResourceId = R.string.checkout_order_confirmation_payment_error_max_amount_exceeded,
            subTextResourceId = R.string.checkout_order_confirmation_payment_error_max_amount_exceeded_subtitle,
            iconResourceId = R.drawable.ic_payment_error_exceeded
        )

        /**
         * Differs from AMOUNT_LIMIT_EXCEEDED only in its icon.
         */
        val PASS_AMOUNT_LIMIT_EXCEEDED = PaymentError(
            textResourceId = R.string.checkout_order_confirmation_payment_error_max_amount_exceeded,
            subTextResourceId = R.string.checkout_order_confirmation_payment_error_max_amount_exceeded_subtitle,
            iconResourceId = R.drawable.ic_payment_error_pass_exceeded
        )

        val REJECTED_TRANSACTION = PaymentError(
            textResourceId = R.string.checkout_order_confirmation_payment_error_rejected,
            subTextResourceId = R.string.checkout_order_confirmation_payment_error_rejected_subtitle,
            iconResourceId = R.drawable.ic_payment_error_refused
        )

        val PASS_REJECTED_TRANSACTION = PaymentError(
            textResourceId = R.string.checkout_order_confirmation_payment_error_rejected,
            subTextResourceId = R.string.checkout_order_confirmation_payment_error_rejected_subtitle,
            iconResourceId = R.drawable.ic_payment_error_pass_refused
        )

        /**
         * Like the canceled pair, TECHNICAL_ERROR and PASS_TECHNICAL_ERROR are equal by value
         * because all three of their ids match.
         */
        val TECHNICAL_ERROR = PaymentError(
            textResourceId = R.string.checkout_order_confirmation_payment_error_technical,
            subTextResourceId = R.string.checkout_order_confirmation_payment_error_technical_subtitle,
            iconResourceId = R.drawable.ic_payment_error_technical_issue
        )

        val PASS_TECHNICAL_ERROR = PaymentError(
            textResourceId = R.string.checkout_order_confirmation_payment_error_technical,
            subTextResourceId = R.string.checkout_order_confirmation_payment_error_technical_subtitle,
            iconResourceId = R.drawable.ic_payment_error_technical_issue
        )

        /**
         * The only preset with no PASS_ counterpart, and its title, subtitle and icon appear in no
         * other preset.
         */
        val PAYMENT_GENERIC_ERROR = PaymentError(
            textResourceId = R.string.checkout_order_confirmation_payment_error_generic,
            subTextResourceId = R.string.checkout_order_confirmation_payment_error_generic_subtitle,
            iconResourceId = R.drawable.ic_payment_error_generic
        )
    }
}
