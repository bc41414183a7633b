package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import tw.c_2

@Keep
data class EpayErrorMeta(
  @c_2("original_code") val code: Int
)
