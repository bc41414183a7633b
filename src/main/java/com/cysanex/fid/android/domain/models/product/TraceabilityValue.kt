/*
 * Models a traceability value as exactly one of three parcelable shapes: a list of strings, a
 * single string, or a boolean flag.
 */
package com.cysanex.fid.android.domain.models.product

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class TraceabilityValue : Parcelable {
    @Parcelize
    data class Multiple(val value: List<String>) : TraceabilityValue()
    @Parcelize
    data class Single(val value: String) : TraceabilityValue()
    @Parcelize
    data class Flag(val value: Boolean) : TraceabilityValue()
}
