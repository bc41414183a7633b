/*
 * Chooses the phone screen: the update screen only when the phone is non-blank and an update is
 * requested, otherwise navigateToAccountPhone with FromPhoneNumber.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.NavHostController
import com.cysanex.fid.android.account.presentation.navigation.NoPhoneScreenType
import com.cysanex.fid.android.account.presentation.navigation.navigateToAccountPhone
import com.cysanex.fid.android.account.presentation.navigation.navigateToAccountPhoneUpdate

internal class PhoneVerificationAction(private val navController: NavHostController) : (String, Boolean) -> Unit {

    override fun invoke(userPhone: String, isUpdatePhone: Boolean) {
        when {
            // Example: a blank phone with isUpdatePhone true fails this test and falls to
            // navigateToAccountPhone, and so does any phone with isUpdatePhone false.
            userPhone.isBlank().not() && isUpdatePhone ->
                if (isUpdatePhone) navController.navigateToAccountPhoneUpdate()
            else -> navController.navigateToAccountPhone(NoPhoneScreenType.FromPhoneNumber)
        }
    }
}
