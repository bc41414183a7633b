/*
 * The user's answer after address verification: type a new address, keep theirs, or pick a
 * suggested DQEAddressModel.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.verifyaddress

import com.cysanex.fid.android.account.presentation.models.DQEAddressModel

sealed interface VerificationChoice {
    data object NewInput: VerificationChoice
    data object Keep: VerificationChoice
    data class SelectDQEAddress(val dqeAddressModel: DQEAddressModel): VerificationChoice
}
