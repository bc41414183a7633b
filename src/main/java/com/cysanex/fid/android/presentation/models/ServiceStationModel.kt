/*
 * The default instance reports no success, an unused ticket and empty extra information.
 */
package com.cysanex.fid.android.presentation.models

data class ServiceStationModel(
    val isTicketAlreadyUsed: Boolean = false,
    val isSuccess: Boolean = false,
    val moreInformation: String = ""
)
