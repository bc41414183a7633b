package com.cysanex.fid.android.domain.models.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Search text expressed by the user.
 *
 * Value class: a wrapper around the String.
 *
 * @property text the search expression (e.g. "coca", "lait bio")
 */
@Parcelize
@JvmInline
value class SearchParam(val text: String) : Parcelable
