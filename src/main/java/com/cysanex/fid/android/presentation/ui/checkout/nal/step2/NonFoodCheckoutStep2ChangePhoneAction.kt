/*
 * Turns a phone change into navigation: invoked with the new phone and its code, it opens the OTP
 * SMS screen with both, tagged with the PHONE source type, through the controller it holds.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.NavHostController
import com.cysanex.fid.android.otpsms.presentation.navigation.ScreenSourceType
import com.cysanex.fid.android.otpsms.presentation.navigation.navigateToOtpSmsWithPhone

internal class NonFoodCheckoutStep2ChangePhoneAction(private val navController: NavHostController) :
    (String, String) -> Unit {
    override fun invoke(
        newPhone: String,
        newPhoneCode: String,
    ) {
        navController.navigateToOtpSmsWithPhone(
            ScreenSourceType.PHONE,
            newPhone,
            newPhoneCode
        )
    }
}
