/*
 * A serializable enum of two values; @Keep stops code shrinking from removing or renaming it.
 */
package com.cysanex.fid.android.service.presentation.model

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class DeliveryTypeArg {
    Clcv,
    H1h3
}
