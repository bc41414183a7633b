/*
 * The loyalty card in the LogM context: category and number, both nullable.
 */
package com.cysanex.fid.android.logm.data.entities

data class AppContextLoyaltyCardRequest(
    val category: String?,
    val number: String?,
)
