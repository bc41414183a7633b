/*
 * The LogM app context's account part: addresses, cards, IAM uid, connected flag and customer id.
 */
package com.cysanex.fid.android.logm.data.entities

data class AppContextAccountRequest(
    val listAddresses: List<AppContextAddressRequest>,
    val listCards: List<AppContextCardRequest>,
    val uidIam: String?,
    val isConnected: Boolean,
    val customerId: String?,
)
