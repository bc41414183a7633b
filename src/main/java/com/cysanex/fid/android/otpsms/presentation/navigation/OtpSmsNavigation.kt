/*
 * Defines the OTP SMS screen's route, two helpers that build concrete routes to it, and two graph
 * registrations for that same route pattern. The pattern has a required screen-source path segment
 * and optional phone and phoneCode query arguments that default to null. Each registration reads
 * only the screen-source argument and turns it into a ScreenSourceType for OtpSmsStateful. They
 * differ only in where a validated OTP status goes.
 */
package com.cysanex.fid.android.otpsms.presentation.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.otpsms.presentation.ui.OtpSmsStateful
import com.cysanex.fid.android.shared.extension.setNavigationResult

// Routes
const val otpSmsRoute = "otp_sms_screen"

// Key under which the validated OTP is passed back
const val otpSmsValidatedKey = "otpSmsValidated"

// Nav arguments
const val screenSourceTypeKey = "screenSourceType"
/**
 * Query argument names that must match the placeholders in both registered route patterns, or the
 * values will not bind.
 */
const val phoneKey = "phone"
const val phoneCodeKey = "phoneCode"

/**
 * Builds "otp_sms_screen/<routeValue>" with no query part, so phone and phoneCode resolve to their
 * null defaults.
 */
fun NavController.navigateToOtpSms(screenSourceType: ScreenSourceType) {
    navigate("$otpSmsRoute/${screenSourceType.routeValue()}")
}

fun NavController.navigateToOtpSmsWithPhone(
    screenSourceType: ScreenSourceType,
    newPhone: String,
    newPhoneCode: String
) {
    // Fills both query placeholders, for example
    // "otp_sms_screen/<routeValue>?phone=<newPhone>&phoneCode=<newPhoneCode>".
    navigate("$otpSmsRoute/${screenSourceType.routeValue()}?$phoneKey=$newPhone&$phoneCodeKey=$newPhoneCode")
}

/**
 * Registers the OTP SMS screen; a validated OTP is passed back through the nav controller.
 */
fun NavGraphBuilder.otpSmsScreen(
    navController: NavController,
    onBackPress: () -> Unit,
) =
    composable(
        route = "$otpSmsRoute/{$screenSourceTypeKey}?$phoneKey={$phoneKey}&$phoneCodeKey={$phoneCodeKey}",
        arguments = listOf(
            navArgument(screenSourceTypeKey) { type = NavType.StringType },
            navArgument(phoneKey) { type = NavType.StringType; defaultValue = null; nullable = true },
            navArgument(phoneCodeKey) { type = NavType.StringType; defaultValue = null; nullable = true }
        )
    ) { backStackEntry ->
        val screenSourceType = backStackEntry.arguments?.getString(screenSourceTypeKey)

        // The screen-source string is nullable when arguments are absent and goes to fromString
        // unchanged. The validated status is stored through setNavigationResult, and the calling
        // screen reads it under otpSmsValidatedKey.
        OtpSmsStateful(
            screenSourceType = ScreenSourceType.fromString(screenSourceType),
            onOtpValidated = { otpStatus ->
                // Pass result back to calling screen
                navController.setNavigationResult(
                    resultKey = otpSmsValidatedKey,
                    value = otpStatus
                )
            },
            onBackPress = onBackPress
        )
    }

/**
 * Registers the OTP SMS screen; a validated OTP is handed to [onOtpValidated].
 */
fun NavGraphBuilder.otpSmsScreen2(
    onOtpValidated: (OtpDomainStatus.Validated) -> Unit,
    onBackPress: () -> Unit,
) =
    composable(
        route = "$otpSmsRoute/{$screenSourceTypeKey}?$phoneKey={$phoneKey}&$phoneCodeKey={$phoneCodeKey}",
        arguments = listOf(
            navArgument(screenSourceTypeKey) { type = NavType.StringType },
            navArgument(phoneKey) { type = NavType.StringType; defaultValue = null; nullable = true },
            navArgument(phoneCodeKey) { type = NavType.StringType; defaultValue = null; nullable = true }
        )
    ) { backStackEntry ->
        val screenSourceType = backStackEntry.arguments?.getString(screenSourceTypeKey)

        // The callback is passed straight through, so the caller decides what happens after
        // validation.
        OtpSmsStateful(
            screenSourceType = ScreenSourceType.fromString(screenSourceType),
            onOtpValidated = onOtpValidated,
            onBackPress = onBackPress
        )
    }
