package com.cysanex.fid.android.domain.models.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Traceability of a product.
 *
 * @property type traceability type
 * @property value traceability code
 */
@Parcelize
data class Traceability(
    val type: TraceabilityType,
    val value: String?
) : Parcelable
