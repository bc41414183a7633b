/*
 * Builds the account-settings navigation graph: a NavHost that opens on the account info screen
 * and can reach the profile, email, password, phone-entry, phone-update and OTP SMS destinations.
 * Every screen's callbacks are wired to one shared NavController: they navigate forward, pop back,
 * or publish an AccountUpdateField result under accountFieldUpdatedKey. The info screen chooses
 * between phone entry and phone update. Address editing and leaving the graph go back to the
 * caller through onMyAddressClicked and onBackPress.
 */
package com.cysanex.fid.android.account.presentation.navigation

import account.analytics.ExtendedEventTracker
import account.analytics.ScreenEventTracker
import account.analytics.ScreenOpenTracker
import account.analytics.ScreenViewRecorder
import account.analytics.ScreenViewSender
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.cysanex.fid.android.account.presentation.viewmodels.account.AccountUpdateField
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.otpsms.presentation.navigation.ScreenSourceType
import com.cysanex.fid.android.otpsms.presentation.navigation.otpSmsScreen
import com.cysanex.fid.android.otpsms.presentation.navigation.navigateToOtpSms
import com.cysanex.fid.android.otpsms.presentation.navigation.navigateToOtpSmsWithPhone
import com.cysanex.fid.android.shared.extension.setNavigationResult

/**
 * Every setNavigationResult call below uses this key, so any code reading the result must use the
 * same string.
 */
const val accountFieldUpdatedKey = "accountFieldUpdated"

@Composable
fun AccountGraph(
    analytics: ScreenViewSender,
    analyticsAccountPhoneScreen: ExtendedEventTracker,
    analyticsAccountPhoneUpdateScreen: ScreenEventTracker,
    analyticsAccountEmailScreen: ScreenViewRecorder,
    analyticsAccountProfileScreen: ScreenOpenTracker,
    onBackPress: () -> Unit,
    onMyAddressClicked: (AddressCategory, Address?, Address?, String?) -> Unit,
) {

    // rememberNavController keeps one controller across recompositions. Because of the by
    // delegate, each callback reads navController at the moment it is called.
    val navController by rememberUpdatedState(rememberNavController())

    // The start route must match the route of one of the destinations added below, or the NavHost
    // has no start destination.
    NavHost(navController, startDestination = "account_info_screen") {
        accountInfoScreen(
            analytics = analytics,
            onBackPress = onBackPress,
            onMyProfileClicked = {
                navController.navigateToAccountProfile()
            },
            onMyMailClicked = { email ->
                navController.navigateToAccountEmail(email)
            },
            onMyPasswordClicked = {
                navController.navigateToAccountPassword()
            },
            onMyPhoneClicked = { userPhone, isConfirmationSuccessful ->
                if (userPhone.isBlank() || !isConfirmationSuccessful) {
                    // A blank phone or an unconfirmed phone leads to phone entry. For example,
                    // ("", true) and ("123", false) both come here.
                    navController.navigateToAccountPhone(NoPhoneScreenType.FromPhoneNumber)
                } else if(isConfirmationSuccessful){
                    // Reached only when the phone is non-blank and confirmed, for example ("123",
                    // true).
                    navController.navigateToAccountPhoneUpdate()
                }
            },
            onMyAddressClicked = onMyAddressClicked
        )

        // On success this screen only stores the Phone result on the controller; nothing here pops
        // it.
        accountPhoneScreen(
            analytics = analyticsAccountPhoneScreen,
            onNavigateToOtpSms = { newPhone, newPhoneCode ->
                navController.navigateToOtpSmsWithPhone(
                    screenSourceType = ScreenSourceType.PHONE,
                    newPhone = newPhone,
                    newPhoneCode = newPhoneCode
                )
            },
            onPhoneUpdated = {
                navController.setNavigationResult(accountFieldUpdatedKey, AccountUpdateField.Phone)
            },
            onBackPress = { navController.popBackStack() },
        )

        // Here newPhoneCode may be null, and orEmpty turns null into "" before it reaches the OTP
        // route.
        accountPhoneUpdateScreen(
            analytics = analyticsAccountPhoneUpdateScreen,
            onNavigateToOtpSms = { newPhone, newPhoneCode ->
                navController.navigateToOtpSmsWithPhone(
                    screenSourceType = ScreenSourceType.PHONE,
                    newPhone = newPhone,
                    newPhoneCode = newPhoneCode.orEmpty()
                )
            },
            onPhoneUpdated = {
                navController.setNavigationResult(accountFieldUpdatedKey, AccountUpdateField.Phone)
            },
            onBackPress = { navController.popBackStack() },
        )

        // Unlike the other fields, the Email result carries the new address itself. Email, profile
        // and password all send a user without a phone to phone entry as FromProfileFields, not
        // FromPhoneNumber.
        accountEmailScreen(
            analytics = analyticsAccountEmailScreen,
            onEmailUpdated = { email ->
                navController.setNavigationResult(accountFieldUpdatedKey, AccountUpdateField.Email(email))
            },
            onNavigateToOtpSms = { navController.navigateToOtpSms(ScreenSourceType.EMAIL) },
            onNavigateToPhoneNumber = { navController.navigateToAccountPhone(NoPhoneScreenType.FromProfileFields) },
            onBackPress = { navController.popBackStack() }
        )

        accountProfileScreen(
            analytics = analyticsAccountProfileScreen,
            onNavigateToOtpSms = { navController.navigateToOtpSms(ScreenSourceType.PROFILE) },
            onNavigateToPhoneNumber = { navController.navigateToAccountPhone(NoPhoneScreenType.FromProfileFields) },
            onProfileUpdated = {
                navController.setNavigationResult(accountFieldUpdatedKey, AccountUpdateField.Profile)
            },
            onBackPress = { navController.popBackStack() },
        )

        // This is the only screen here with no analytics tracker. Its onProfileUpdated callback
        // reports AccountUpdateField.Password.
        accountPasswordScreen(
            onNavigateToOtpSms = { navController.navigateToOtpSms(ScreenSourceType.PASSWORD) },
            onProfileUpdated = {
                navController.setNavigationResult(accountFieldUpdatedKey, AccountUpdateField.Password)
            },
            onNavigateToPhoneNumber = { navController.navigateToAccountPhone(NoPhoneScreenType.FromProfileFields) },
            onBackPress = { navController.popBackStack() },
        )

        // The OTP screen receives the controller itself and the outer onBackPress, not a
        // popBackStack lambda like its siblings.
        otpSmsScreen(navController, onBackPress)
    }
}
