package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class EpayErrorMeta(
  @c_2("original_code") val code: Int
)
