package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Body of the loyalty-card attach call (BffMidFidApiService.attachLoyaltyCard). No caller builds
 * it yet, so it declares no field.
 */
@Serializable
@Keep
class BffAttachCardBody
