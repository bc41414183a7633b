/*
 * Feeds each account emission into the step 2 view model: a null account becomes an error state,
 * while a present one becomes success and also updates the phone state from its primary phone.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2

import account.getPrimaryPhone
import com.cysanex.fid.android.domain.models.account.AccountInfo
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

class AccountInfoCollector(private val model: CheckoutStep2ViewModel) : FlowCollector<AccountInfo?> {
    override suspend fun emit(value: AccountInfo?) {
        handleAccountInfo(value)
    }

    private suspend fun handleAccountInfo(accountInfo: AccountInfo?) {
        if (accountInfo == null) {
            // Null carries no cause, so the error wraps an empty Throwable.
            model.accountInfoState.value = Resource.Error(Throwable())
        } else {
            model.accountInfoState.value = Resource.Success(accountInfo)
            val phone = accountInfo.getPrimaryPhone()
            model.phoneState.value = phone
        }
    }
}
