/*
 * Parcelable holder for one basket error; every field is optional and defaults to null.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasketErrorMessage(
    val errorCode: String? = null,
    val message: String? = null,
    val type: String? = null
) : Parcelable
