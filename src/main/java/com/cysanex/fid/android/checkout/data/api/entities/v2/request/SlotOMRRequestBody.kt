/*
 * Request body with a single flag that Gson serializes under the JSON key with_omr; @Keep keeps
 * the class through code shrinking.
 */
package com.cysanex.fid.android.checkout.data.api.entities.v2.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SlotOMRRequestBody(@field:SerializedName("with_omr") val withOmr: Boolean)
