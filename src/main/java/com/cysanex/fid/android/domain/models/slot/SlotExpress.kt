package com.cysanex.fid.android.domain.models.slot

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * @property id - Provides identifier of a virtual slot.
 * @property startDate - Provides date and time when expressSlot starts
 * @property endDate - Provides date and time when expressSlot ends
 */
@Parcelize
data class SlotExpress(
    val id: String? = null,
    val startDate: Date? = null,
    val endDate: Date? = null
) : Parcelable
