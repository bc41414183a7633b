package com.cysanex.fid.android.checkout.data.api.entities.v2.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Keep stops minification from renaming or removing this class and its mapped field.
 */
@Keep
data class SlotOMRRequestBody(@field:JsonField("with_omr") val withOmr: Boolean)
