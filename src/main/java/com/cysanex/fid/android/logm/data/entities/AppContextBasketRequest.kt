/*
 * LogM context basket: its reference and item count, either may be null.
 */
package com.cysanex.fid.android.logm.data.entities

data class AppContextBasketRequest(
    val reference: String?,
    val numberOfItem: Int?,
)
