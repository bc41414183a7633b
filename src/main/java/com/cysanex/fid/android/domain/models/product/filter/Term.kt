/*
 * Holds one option of a checkbox filter, with a count defaulting to 0 and a mutable selection
 * flag.
 */
package com.cysanex.fid.android.domain.models.product.filter

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import app.filter.model.FilterTerm
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class Term(
    val term: FilterTerm,
    val count: Int = 0,
    var isSelected: Boolean
) : Parcelable
