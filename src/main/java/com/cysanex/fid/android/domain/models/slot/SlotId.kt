/*
 * Wraps a slot's string identifier in an inline, parcelable value type.
 */
package com.cysanex.fid.android.domain.models.slot

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The default id is empty, while Slot's empty placeholder uses "-1".
 */
@JvmInline
@Parcelize
value class SlotId(val id: String = String()) : Parcelable
