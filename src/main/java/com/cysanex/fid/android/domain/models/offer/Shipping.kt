/*
 * Parcelable shipping data: fee and minimum and maximum day counts, each nullable, defaulting to
 * null.
 */
package com.cysanex.fid.android.domain.models.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Shipping(
    val fee: Int? = null,
    val maxDaysShipping: Int? = null,
    val minDaysShipping: Int? = null,
) : Parcelable
