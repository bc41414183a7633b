/*
 * Holds one user card as an immutable parcelable value; only key has no default.
 */
package com.cysanex.fid.android.domain.models.account

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class UserCards(
    val num: String = "",
    val date: String = "",
    val isSecured: Boolean = false,
    val category: String = "",
    val key: Int
) :Parcelable
