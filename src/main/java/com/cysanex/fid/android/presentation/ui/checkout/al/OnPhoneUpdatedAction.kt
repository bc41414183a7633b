/*
 * Reports a finished phone update back to the previous screen through navigateWithResult under the
 * key "accountFieldUpdated". The value sent is AccountUpdateField.Phone, and the Phone argument
 * itself is not forwarded.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavHostController
import com.cysanex.fid.android.account.presentation.viewmodels.account.AccountUpdateField
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.shared.extension.navigateWithResult

internal class OnPhoneUpdatedAction(
    private val navController: NavHostController
) : (Phone) -> Unit {

    override fun invoke(p1: Phone) {
        onPhoneUpdated(p1)
    }

    fun onPhoneUpdated(newPhone: Phone) {
        navigateWithResult(navController, "accountFieldUpdated", AccountUpdateField.Phone)
    }
}
