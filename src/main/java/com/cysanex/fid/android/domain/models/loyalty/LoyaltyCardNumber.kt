/*
 * Wraps a card number string in a JVM inline value class.
 */
package com.cysanex.fid.android.domain.models.loyalty

import kotlin.jvm.JvmInline

@JvmInline
value class LoyaltyCardNumber(val number: String) {
    /**
     * Returns number unchanged.
     */
    val numberValue: String
        get() = number
}
