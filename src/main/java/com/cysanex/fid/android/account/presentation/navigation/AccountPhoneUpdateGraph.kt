/*
 * Wraps a PhoneNumberScreenOrigin in a kotlinx-serializable data class so it can be encoded.
 */
package com.cysanex.fid.android.account.presentation.navigation

import com.cysanex.fid.android.account.presentation.models.PhoneNumberScreenOrigin
import kotlinx.serialization.Serializable

/**
 * Private visibility limits use to this file.
 */
@Serializable
private data class AccountPhoneUpdateGraph(
    val screenOrigin: PhoneNumberScreenOrigin
)
