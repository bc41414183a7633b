/*
 * Checkout step-2 account data is either Loading or AccountInfo, which holds addresses, phone
 * details with a verification flag, and email.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2

import com.cysanex.fid.android.domain.models.account.Address

sealed interface AccountInfoState {

    data object Loading : AccountInfoState

    data class AccountInfo(
        val deliveryAddress: Address,
        val billingAddress: Address,
        val phone: String,
        val phoneCode: String,
        val isPhoneVerified: Boolean,
        val email: String
    ) : AccountInfoState
}
