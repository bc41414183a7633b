/*
 * Serializable enum of four origin values for the phone number screen, kept from shrinking by
 * @Keep.
 */
package com.cysanex.fid.android.account.presentation.models

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class PhoneNumberScreenOrigin {
    AccountProfile,
    AccountPhoneNumber,
    AttachCardPhoneNumber,
    CheckoutPhoneNumber,
}
