/*
 * Converts raw payment type strings into enum values, keeping the input order and dropping strings
 * that match no constant.
 */
package com.cysanex.fid.android.domain.models.service.models

enum class OnSitePaymentType { VISA, MASTERCARD, CBPASS }

fun List<String>.toPaymentTypeList(): List<OnSitePaymentType> {
    return this.mapNotNull { paymentType ->
        try {
            // valueOf matches the exact constant name, so "VISA" maps to VISA while "visa" or
            // "AMEX" is skipped.
            OnSitePaymentType.valueOf(paymentType)
        } catch (e: IllegalArgumentException) {
            // Unknown payment types are skipped
            null
        }
    }
}
