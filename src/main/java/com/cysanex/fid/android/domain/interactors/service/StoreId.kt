package com.cysanex.fid.android.domain.interactors.service

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Identifier of the store a basket belongs to.
 */
@Parcelize
@JvmInline
value class StoreId(val value: String = "") : Parcelable
