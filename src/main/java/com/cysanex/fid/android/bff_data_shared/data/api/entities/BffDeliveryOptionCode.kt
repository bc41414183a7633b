/*
 * Lists the fixed delivery option codes; kotlinx.serialization encodes and decodes each by its
 * exact constant name.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class BffDeliveryOptionCode {
    AXS, AXL, XXL, PRC, PRE, EXS, DGT, STD, ENCOMB, EXP
}
