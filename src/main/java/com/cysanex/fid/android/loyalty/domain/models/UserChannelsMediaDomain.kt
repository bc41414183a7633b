/*
 * Holds one user media entry, and each of its three fields defaults to an empty String.
 */
package com.cysanex.fid.android.loyalty.domain.models

data class UserChannelsMediaDomain(
    val mediaKey: String = String(),
    val mediaValue: String = String(),
    val mediaType: String = String())
