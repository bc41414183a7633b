/*
 * One account card in the LogM context: category, secured flag and number.
 */
package com.cysanex.fid.android.logm.data.entities

data class AppContextCardRequest(
    val category: String?,
    val isSecured: Boolean?,
    val number: String?,
)
