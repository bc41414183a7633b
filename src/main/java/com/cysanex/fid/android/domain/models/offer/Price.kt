package com.cysanex.fid.android.domain.models.offer

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class Price(val value: Int) : Parcelable {
    /**
     * The price in euros: the value is in cents.
     */
    fun toDoubleInEuros(): Double = value / 100.0

    companion object {
        /**
         * The -1 sentinel keeps "not applicable" distinct from a null Price.
         */
        val NOT_APPLICABLE = Price(-1)
        fun fromInt(integer: Int?): Price? = integer?.let { Price(it) }
    }
}
