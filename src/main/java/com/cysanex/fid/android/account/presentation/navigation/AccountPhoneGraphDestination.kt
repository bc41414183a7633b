/*
 * Describes a private serializable destination whose only data is the phone-number screen's
 * origin.
 */
package com.cysanex.fid.android.account.presentation.navigation

import com.cysanex.fid.android.account.presentation.models.PhoneNumberScreenOrigin
import kotlinx.serialization.Serializable

/**
 * The generated serializer requires PhoneNumberScreenOrigin to be serializable as well.
 */
@Serializable
private data class AccountPhoneGraphDestination(val screenOrigin: PhoneNumberScreenOrigin)
