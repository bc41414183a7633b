/*
 * Implements LinkLoyaltyCardModule by forwarding the eight form values unchanged to the dispatcher
 * as one StepOneActions.OnValidateUserInput action.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import callbacks.LinkLoyaltyCardModule

import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardActions

internal class ValidateUserInputCallback(
    private val actioner: (InitLoyaltyCardActions) -> Unit
) : LinkLoyaltyCardModule {
    override fun validateUserInput(
        optEmail: String,
        optSms: String,
        phoneNumber: String,
        birthdate: String,
        address: String,
        city: String,
        country: String,
        postcode: String,
    ) {
        // The values are passed positionally in the same order as the parameters, and every one is
        // a String, so reordering either list compiles but mismatches fields.
        actioner(
            InitLoyaltyCardActions.StepOneActions.OnValidateUserInput(
                optEmail,
                optSms,
                phoneNumber,
                birthdate,
                address,
                city,
                country,
                postcode
            )
        )
    }
}
