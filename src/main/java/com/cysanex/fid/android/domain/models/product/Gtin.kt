package com.cysanex.fid.android.domain.models.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Global Trade Item Number — a product code.
 *
 * Value class: kept distinct from [ProductReference] even though both wrap a [String].
 */
@Parcelize
@JvmInline
value class Gtin(val value: String) : Parcelable {

    companion object {
        /** Whether two gtin codes, as the APIs send them, name the same product. */
        fun valuesEqual(first: String, second: String): Boolean = first == second
    }
}
