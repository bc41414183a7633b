/*
 * Body holding a code, token and phone, serialized under those property names.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UpdateAccountOtpBody(val code :String ,val token: String,val phone: String)
