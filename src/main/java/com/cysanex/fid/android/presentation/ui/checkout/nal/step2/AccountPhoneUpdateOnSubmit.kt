package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.NavHostController
import com.cysanex.fid.android.otpsms.presentation.navigation.ScreenSourceType
import com.cysanex.fid.android.otpsms.presentation.navigation.navigateToOtpSmsWithPhone

/**
 * Sends the new phone to the OTP SMS screen, whose validated code goes back to the phone update screen.
 */
internal class AccountPhoneUpdateOnSubmit(
    private val navController: NavHostController
) : (String, String?) -> Unit by { newPhone, newPhoneCode ->
    navController.navigateToOtpSmsWithPhone(ScreenSourceType.PHONE, newPhone, newPhoneCode.orEmpty())
}
