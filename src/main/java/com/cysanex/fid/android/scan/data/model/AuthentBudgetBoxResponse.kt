/*
 * Serializable model with one status string that decodes as empty when the field is absent.
 */
package com.cysanex.fid.android.scan.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AuthentBudgetBoxResponse(
    val status: String = "",
)
