/*
 * Parcelable holder of a nullable GTIN and quantity for Bundle passing.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferDiscountArticle(
    val gtin: String?,
    val quantity: Int?
) : Parcelable
