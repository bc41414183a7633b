/*
 * Runs the card-attach flow as a self-contained navigation graph with its own controller, starting
 * on the card-entry screen and ending on a confirmation screen. Navigation is driven from two
 * sides: events emitted by the shared AttachCardViewModel are collected and turned into navigation
 * calls, while each destination's callbacks navigate directly. The view model is shared state
 * across destinations: it backs the first screen, supplies the loyalty card number, and is asked
 * to re-check the OTP after a phone change. The flow is left only through the caller's
 * onNavigationBack or onAttachCardValidated callbacks.
 */
package com.cysanex.fid.android.navigation.attachcard

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute

import com.cysanex.fid.android.account.presentation.navigation.NoPhoneScreenType
import com.cysanex.fid.android.account.presentation.navigation.accountPhoneScreen
import com.cysanex.fid.android.account.presentation.navigation.navigateToAccountPhone
import com.cysanex.fid.android.account.presentation.navigation.navigateToAccountPhoneUpdate
import com.cysanex.fid.android.account.presentation.navigation.accountPhoneUpdateScreen
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardNavEvent
import com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardViewModel
import com.cysanex.fid.android.loyalty.presentation.viewmodels.attachloyaltyvalidation.AttachCardLoyaltyValidationRoute
import com.cysanex.fid.android.otpsms.domain.models.OtpUseCase
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.otpsms.presentation.navigation.navigateToOtpSms
import com.cysanex.fid.android.otpsms.presentation.navigation.navigateToOtpSmsWithPhone
import com.cysanex.fid.android.otpsms.presentation.navigation.otpSmsValidatedKey
import com.cysanex.fid.android.otpsms.presentation.navigation.otpSmsScreen
import com.cysanex.fid.android.otpsms.presentation.navigation.ScreenSourceType
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach.AttachCardStateful
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.attachconfirmation.AttachCardConfirmationStateful
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.attachloyaltyvalidation.AttachCardLoyaltyValidationStateful
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.attachphonevalidation.AttachCardPhoneValidationStateful
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.AccountGraphAnalytics
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.navigateToSecretCodeGraph
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.secretCodeGraph
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.SecretCodeStartDestination
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.extension.onGetNavigationResult
import com.cysanex.fid.android.shared.util.RestoreBottomNavOnDispose

/**
 * isPassCard is threaded into every destination and into each getLoyaltyCardNumber call, so all
 * screens agree on the card kind. The view model defaults to a Hilt instance.
 */
@Composable
fun AttachCardGraph(
    viewModel: AttachCardViewModel = hiltViewModel(),
    screenOrigin: AttachCardScreenOrigin,
    initialCardNumber: String,
    isPassCard: Boolean,
    snackbarEventBus: SnackbarEventBus,
    accountGraphAnalytics: AccountGraphAnalytics,
    onAttachCardValidated: () -> Unit,
    onNavigationBack: () -> Unit,
) {
    // A controller local to this composable means the routes below are resolved only within this
    // graph, and its back stack is discarded when the graph leaves composition.
    val navController: NavHostController = rememberNavController()

    // Called at the top of the graph rather than inside a destination, so it follows this
    // composable's lifetime instead of any single screen's.
    RestoreBottomNavOnDispose(false)

    // Each view-model event maps to exactly one navigation action. The card number is read from
    // the view model when the event arrives, not captured when the graph was built.
    LaunchedEffectWithLifecycle(viewModel.navEvents) { event ->
        when (event) {
            AttachCardNavEvent.NavigateToPhoneGraph -> {
                // Sends a user without a usable phone to phone entry. That screen's onPhoneUpdated
                // later calls checkValidatedOtp, which can emit the next event here.
                navController.navigateToAccountPhone(NoPhoneScreenType.FromPhoneNumber)
            }
            AttachCardNavEvent.NavigateToPhoneValidation -> {
                navController.navigate(AttachCardPhoneValidationRoute.INSTANCE)
            }
            is AttachCardNavEvent.NavigateToLoyaltyValidation -> {
                // Unlike the phone-validation path, the OTP code, token and use case come from the
                // event itself rather than from a fixed LOYALTY_CARD use case.
                navController.navigate(
                    AttachCardLoyaltyValidationRoute(
                        loyaltyCardNumber = viewModel.getLoyaltyCardNumber(isPassCard),
                        otpCode = event.otpCode,
                        otpToken = event.otpToken,
                        otpUseCase = event.otpUseCase
                    )
                )
            }
            AttachCardNavEvent.NavigateToSecretCodeGraph -> {
                // Uses the same arguments as the loyalty-validation screen's
                // onNavigateToSecretCodeGraph callback, so both entry points open the secret-code
                // flow identically.
                navController.navigateToSecretCodeGraph(
                    secretCodeStartDestination = SecretCodeStartDestination.SecretCode,
                    loyaltyCardNumber = viewModel.getLoyaltyCardNumber(isPassCard),
                    isFromCheckout = false,
                    isUpdateLoyaltyNumber = true
                )
            }
            AttachCardNavEvent.NavigateBack -> {
                // Exits the whole flow through the caller instead of popping this graph's local
                // back stack.
                onNavigationBack()
            }
        }
    }

    NavHost(navController = navController, startDestination = AttachCardRoute.INSTANCE) {
        composable<AttachCardRoute> {
            // The incoming card number has its pass prefix removed by LoyaltyUtils before being
            // shown for editing.
            AttachCardStateful(
                viewModel = viewModel,
                initialCardNumber = LoyaltyUtils.getPassCardWithoutPrefix(initialCardNumber),
                isPassCard = isPassCard,
                snackbarEventBus = snackbarEventBus,
                onNavigationBack = onNavigationBack
            )
        }
        // Registers a handler for the result the OTP SMS screen returns under otpSmsValidatedKey.
        // When a Validated status arrives, it moves on to loyalty validation with that code and
        // token and the LOYALTY_CARD use case.
        composable<AttachCardPhoneValidationRoute> { backStackEntry ->
            backStackEntry.onGetNavigationResult(otpSmsValidatedKey) { validated: OtpDomainStatus.Validated ->
                navController.navigate(
                    AttachCardLoyaltyValidationRoute(
                        loyaltyCardNumber = viewModel.getLoyaltyCardNumber(isPassCard),
                        otpCode = validated.code,
                        otpToken = validated.token,
                        otpUseCase = OtpUseCase.LOYALTY_CARD
                    )
                )
            }
            // Validate opens the SMS screen tagged ATTACH_CARD, so its result returns to the
            // handler above. Update opens the phone-update screen, and back pops only this
            // destination.
            AttachCardPhoneValidationStateful(
                isPassCard = isPassCard,
                onValidateClick = {
                    navController.navigateToOtpSms(ScreenSourceType.ATTACH_CARD)
                },
                onUpdateNumberClick = {
                    navController.navigateToAccountPhoneUpdate()
                },
                onNavigationBack = { navController.popBackStack() }
            )
        }
        // One code screen for this graph: its validated code goes back to the screen that opened it.
        otpSmsScreen(
            navController = navController,
            onBackPress = { navController.popBackStack() }
        )
        // Phone entry sends its new number to the SMS screen tagged PHONE. Once the phone is
        // saved, the view model re-checks the OTP state, which may emit a navigation event.
        accountPhoneScreen(
            analytics = accountGraphAnalytics.analyticsAccountPhoneScreen,
            onNavigateToOtpSms = { newPhone, newPhoneCode ->
                navController.navigateToOtpSmsWithPhone(ScreenSourceType.PHONE, newPhone, newPhoneCode)
            },
            onPhoneUpdated = {
                viewModel.checkValidatedOtp(isPassCard)
            },
            onBackPress = { navController.popBackStack() }
        )
        // This screen may supply a null phone code, so orEmpty passes an empty string to the SMS
        // screen instead.
        accountPhoneUpdateScreen(
            analytics = accountGraphAnalytics.analyticsAccountPhoneUpdateScreen,
            onNavigateToOtpSms = { newPhone, newPhoneCode ->
                navController.navigateToOtpSmsWithPhone(ScreenSourceType.PHONE, newPhone, newPhoneCode.orEmpty())
            },
            onPhoneUpdated = {
                viewModel.checkValidatedOtp(isPassCard)
            },
            onBackPress = { navController.popBackStack() }
        )
        // This screen routes either to confirmation, with the already-attached flag it reports, or
        // into the secret-code graph. Its back action leaves the whole attach flow rather than
        // returning to the previous screen.
        composable<AttachCardLoyaltyValidationRoute> {
            AttachCardLoyaltyValidationStateful(
                onNavigateToAttachCardConfirmation = { isErrorCardAlreadyAttached ->
                    navController.navigate(
                        AttachCardConfirmationRoute(
                            isErrorCardAlreadyAttached = isErrorCardAlreadyAttached
                        )
                    )
                },
                onNavigateToSecretCodeGraph = {
                    navController.navigateToSecretCodeGraph(
                        secretCodeStartDestination = SecretCodeStartDestination.SecretCode,
                        loyaltyCardNumber = viewModel.getLoyaltyCardNumber(isPassCard),
                        isFromCheckout = false,
                        isUpdateLoyaltyNumber = true
                    )
                },
                onNavigationBack = onNavigationBack,
            )
        }
        // Both outcomes of the secret-code graph land on the same confirmation route and differ
        // only in the flag. Success sets false, an attach error sets true, and back exits the
        // attach flow.
        secretCodeGraph(
            snackbarEventBus = snackbarEventBus,
            accountGraphAnalytics = accountGraphAnalytics,
            onSecretCodeValidated = {
                navController.navigate(
                    AttachCardConfirmationRoute(
                        isErrorCardAlreadyAttached = false
                    )
                )
            },
            onAttachCardError = {
                navController.navigate(
                    AttachCardConfirmationRoute(
                        isErrorCardAlreadyAttached = true
                    )
                )

            },
            onBack = { onNavigationBack() }
        )
        // The flag is read back from the typed route arguments with toRoute, and confirming hands
        // completion to the caller.
        composable<AttachCardConfirmationRoute> { backStackEntry ->
            AttachCardConfirmationStateful(
                screenOrigin = screenOrigin,
                isPassCard = isPassCard,
                isErrorCardAlreadyAttached = backStackEntry.toRoute<AttachCardConfirmationRoute>().isErrorCardAlreadyAttached,
                onValidateClick = { onAttachCardValidated() }
            )
        }
    }
}
