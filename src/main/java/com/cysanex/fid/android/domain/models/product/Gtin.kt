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
value class Gtin(val value: String) : Parcelable
