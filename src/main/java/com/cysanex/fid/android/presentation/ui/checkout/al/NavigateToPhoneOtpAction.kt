/*
 * Turns the two-string phone-change callback into navigation to the SMS OTP screen, tagged with
 * ScreenSourceType.PHONE as its source.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavHostController
import com.cysanex.fid.android.otpsms.presentation.navigation.ScreenSourceType
import com.cysanex.fid.android.otpsms.presentation.navigation.navigateToOtpSmsWithPhone

internal class NavigateToPhoneOtpAction(
    private val navController: NavHostController
) : (String, String) -> Unit {

    /**
     * The arguments arrive as number first and code second and are forwarded by name, so callers
     * must keep that order of the function type's parameters.
     */
    override fun invoke(
        newPhone: String,
        newPhoneCode: String
    ) {
        navigateToPhoneOtp(
            newPhone = newPhone,
            newPhoneCode = newPhoneCode
        )
    }

    fun navigateToPhoneOtp(
        newPhone: String,
        newPhoneCode: String
    ) {
        navController.navigateToOtpSmsWithPhone(
            screenSourceType = ScreenSourceType.PHONE,
            newPhone = newPhone,
            newPhoneCode = newPhoneCode
        )
    }
}
