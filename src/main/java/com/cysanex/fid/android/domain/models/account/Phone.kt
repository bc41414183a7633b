/*
 * Holds one account phone number as an immutable parcelable value, with flags for preference and
 * verification.
 */
package com.cysanex.fid.android.domain.models.account

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class Phone(
    val number: String = "",
    val preference: Boolean = false,
    val code: String = "",
    val isVerified: Boolean = false
) : Parcelable
