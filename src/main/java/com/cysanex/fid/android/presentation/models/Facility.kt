/*
 * Parcelable facility holding a name and a banner string.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Facility(
    val name: String,
    val banner: String,
) : Parcelable
