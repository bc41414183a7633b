/*
 * Models the three kinds of product filter as a sealed set of parcelable, immutable variants. Each
 * shares a field key, display name and selection flag, so a when over Filter covers every kind
 * without an else branch.
 */
package com.cysanex.fid.android.domain.models.product.filter

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import app.filter.model.StringSupport
import kotlinx.parcelize.Parcelize

sealed interface Filter : Parcelable {
    val field: StringSupport
    val name: String
    val isSelected: Boolean

    /**
     * hintMin and hintMax default to 0; minWording and maxWording become the keys of the two
     * selections a range yields in toFilterItems.
     */
    @Parcelize
    @Immutable
    data class RangeFilter(
        override val field: StringSupport,
        override val isSelected: Boolean,
        override val name: String,
        val minValue: Int,
        val maxValue: Int,
        val hintMin: Int = 0,
        val hintMax: Int = 0,
        val minWording: String,
        val maxWording: String,
    ) : Filter

    @Parcelize
    @Immutable
    data class CheckboxFilter(
        override val field: StringSupport,
        override val isSelected: Boolean,
        override val name: String,
        val terms: List<Term>,
        val isAllergoBox: Boolean,
    ) : Filter

    @Parcelize
    @Immutable
    data class BooleanFilter(
        override val field: StringSupport,
        override val isSelected: Boolean,
        override val name: String,
        val isRapidAccess: Boolean = false,
    ) : Filter
}
