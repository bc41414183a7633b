package com.cysanex.fid.android.domain.models.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Individual nutritional characteristic.
 *
 * @property label e.g. "Energy", "Proteins", "Fat"
 * @property value display-ready value, e.g. "15g", "230kcal"
 */
@Parcelize
data class NutritionalItem(
    val label: String,
    val value: String
) : Parcelable
