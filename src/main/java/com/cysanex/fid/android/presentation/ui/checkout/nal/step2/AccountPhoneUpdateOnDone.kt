package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.NavHostController
import com.cysanex.fid.android.account.presentation.navigation.accountFieldUpdatedKey
import com.cysanex.fid.android.account.presentation.viewmodels.account.AccountUpdateField
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.shared.extension.setNavigationResult

/**
 * Back to step 2 once the phone is updated or confirmed, which shows the update under [accountFieldUpdatedKey].
 */
internal class AccountPhoneUpdateOnDone(
    private val navController: NavHostController
) : (Phone) -> Unit by {
    navController.setNavigationResult(accountFieldUpdatedKey, AccountUpdateField.Phone)
}
