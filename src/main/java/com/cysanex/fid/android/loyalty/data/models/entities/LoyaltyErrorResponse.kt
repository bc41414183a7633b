/*
 * Carries an error code; with no SerializedName, the JSON key is the property name error_code.
 */
package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep

@Keep
data class LoyaltyErrorResponse(val error_code: String)
