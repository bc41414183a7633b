/*
 * Callback that takes a new phone number and its phone code, then opens the OTP SMS screen with
 * PHONE as the source type.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavHostController
import com.cysanex.fid.android.otpsms.presentation.navigation.ScreenSourceType
import com.cysanex.fid.android.otpsms.presentation.navigation.navigateToOtpSmsWithPhone

class CheckoutStep2NavigateToOtpSms(private val navController: NavHostController) : (String, String) -> Unit {
    override fun invoke(

        newPhone: String,
        newPhoneCode: String,
    ) {
        // Arguments go in this order: source type, then number, then code, matching the order of
        // the invoke parameters.
        navController.navigateToOtpSmsWithPhone(ScreenSourceType.PHONE, newPhone, newPhoneCode)
    }
}
