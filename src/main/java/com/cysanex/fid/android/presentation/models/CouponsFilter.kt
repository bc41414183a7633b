/*
 * Parcelable filter for one section; checkedContent is a var, so the selection can be reassigned
 * without copying.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponsFilter(
    val section: FilterSection,
    val content: Map<String, String>,
    var checkedContent: List<String>,
) : Parcelable
