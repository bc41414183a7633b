package com.cysanex.fid.android.navigation.attachcard

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute

import com.cysanex.fid.android.account.presentation.models.PhoneNumberScreenOrigin
import com.cysanex.fid.android.account.presentation.navigation.accountPhoneGraph
import com.cysanex.fid.android.account.presentation.navigation.navigateToAccountPhoneGraph
import com.cysanex.fid.android.account.presentation.navigation.navigateToAccountPhoneUpdateGraph
import com.cysanex.fid.android.account.presentation.navigation.accountPhoneUpdateGraph
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardNavEvent
import com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardViewModel
import com.cysanex.fid.android.loyalty.presentation.viewmodels.attachloyaltyvalidation.AttachCardLoyaltyValidationRoute
import com.cysanex.fid.android.otpsms.domain.models.OtpUseCase
import com.cysanex.fid.android.otpsms.presentation.navigation.navigateToOtpSmsScreen
import com.cysanex.fid.android.otpsms.presentation.navigation.otpSmsScreen
import com.cysanex.fid.android.otpsms.presentation.navigation.ScreenSourceType
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach.AttachCardStateful
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.attachconfirmation.AttachCardConfirmationStateful
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.attachloyaltyvalidation.AttachCardLoyaltyValidationStateful
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.attachphonevalidation.AttachCardPhoneValidationStateful
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.navigateToSecretCodeGraph
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.secretCodeGraph
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.SecretCodeStartDestination
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.RestoreBottomNavOnDispose

@Composable
fun AttachCardGraph(
    viewModel: AttachCardViewModel = hiltViewModel(),
    screenOrigin: AttachCardScreenOrigin,
    initialCardNumber: String,
    isPassCard: Boolean,
    snackbarEventBus: SnackbarEventBus,
    onAttachCardValidated: () -> Unit,
    onNavigationBack: () -> Unit,
) {
    // This inner controller only knows this flow's destinations, so leaving the flow has to go
    // through onNavigationBack.
    val navController: NavHostController = rememberNavController()

    RestoreBottomNavOnDispose(false)

    // Navigation requested by the view model is carried out here, so the view model never touches
    // the NavController; every branch must be handled or the request is lost.
    LaunchedEffectWithLifecycle(viewModel.navEvents) { event ->
        when (event) {
            AttachCardNavEvent.NavigateToPhoneGraph -> {
                navigateToAccountPhoneGraph(navController, PhoneNumberScreenOrigin.AttachCardPhoneNumber)
            }
            AttachCardNavEvent.NavigateToPhoneValidation -> {
                navController.navigate(AttachCardPhoneValidationRoute)
            }
            is AttachCardNavEvent.NavigateToLoyaltyValidation -> {
                // The card number is read from the view model at navigation time, and isPassCard
                // picks its format; only the OTP fields come from the event.
                navController.navigate(
                    AttachCardLoyaltyValidationRoute(
                        loyaltyCardNumber = viewModel.getLoyaltyCardNumber(isPassCard),
                        otpCode = event.otpCode,
                        otpToken = event.otpToken,
                        otpUseCase = event.otpUseCase
                    )
                )
            }
            // These arguments match the secret-code call from the loyalty validation screen; keep
            // the two in sync.
            AttachCardNavEvent.NavigateToSecretCodeGraph -> {
                navigateToSecretCodeGraph(
                    navController = navController,
                    startFrom = SecretCodeStartDestination.SecretCode,
                    cardNumber = viewModel.getLoyaltyCardNumber(isPassCard),
                    hasPhoneValidated = true,
                    otpValidated = false
                )
            }
            // This leaves the whole attach flow through the caller rather than popping one inner
            // destination.
            AttachCardNavEvent.NavigateBack -> {
                onNavigationBack()
            }
        }
    }

    NavHost(navController = navController, startDestination = AttachCardRoute) {
        composable<AttachCardRoute> {
            // The pass-card prefix is stripped from initialCardNumber here, whether or not
            // isPassCard is set.
            AttachCardStateful(
                viewModel = viewModel,
                scanResult = LoyaltyUtils.getPassCardWithoutPrefix(initialCardNumber),
                isPassCard = isPassCard,
                snackbarEventBus = snackbarEventBus,
                onNavigationBack = onNavigationBack
            )
        }
        composable<AttachCardPhoneValidationRoute> {
            AttachCardPhoneValidationStateful(
                isPassCard = isPassCard,
                onNavigateToOtpScreen = {
                    navController.navigateToOtpSmsScreen(
                        sourceType = ScreenSourceType.ATTACH_CARD,
                        otpUseCase = OtpUseCase.LOYALTY_CARD
                    )
                },
                onNavigateToUpdatePhoneGraph = {
                    navigateToAccountPhoneUpdateGraph(
                        navController = navController,
                        origin = PhoneNumberScreenOrigin.AttachCardPhoneNumber
                    )
                },
                onNavigationBack = { navController.popBackStack() }
            )
        }
        // The validated OTP code and token are forwarded as LOYALTY_CARD, the same use case the
        // phone validation screen opens this screen with.
        otpSmsScreen(
            navGraphBuilder = this,
            onNavigateToCapture = { validated ->
                navController.navigate(
                    AttachCardLoyaltyValidationRoute(
                        loyaltyCardNumber = viewModel.getLoyaltyCardNumber(isPassCard),
                        otpCode = validated.code,
                        otpToken = validated.token,
                        otpUseCase = OtpUseCase.LOYALTY_CARD
                    )
                )
            },
            onNavigationBack = { navController.popBackStack() }
        )
        // The phone graphs verify with PERSONAL_DATA, not LOYALTY_CARD. When they finish they do
        // not navigate directly; the view model is asked to check the OTP, and any next step
        // arrives as a nav event.
        accountPhoneGraph(
            builder = this,
            snackbarEventBus = snackbarEventBus,
            otpUseCase = OtpUseCase.PERSONAL_DATA,
            onNavigateToAccount = {
                viewModel.checkValidatedOtp(isPassCard)
            },
            onNavigationBack = { navController.popBackStack() }
        )
        // Same completion handling as the phone creation graph above.
        accountPhoneUpdateGraph(
            builder = this,
            snackbarEventBus = snackbarEventBus,
            otpUseCase = OtpUseCase.PERSONAL_DATA,
            onNavigateToAccount = {
                viewModel.checkValidatedOtp(isPassCard)
            },
            onNavigationBack = { navController.popBackStack() }
        )
        // Back from this screen closes the whole flow instead of returning to the OTP step.
        composable<AttachCardLoyaltyValidationRoute> {
            AttachCardLoyaltyValidationStateful(
                onNavigateToConfirmationScreen = { isErrorCardAlreadyAttached ->
                    navController.navigate(
                        AttachCardConfirmationRoute(
                            isErrorCardAlreadyAttached = isErrorCardAlreadyAttached
                        )
                    )
                },
                onNavigateToSecretCodeGraph = {
                    navigateToSecretCodeGraph(
                        navController = navController,
                        startFrom = SecretCodeStartDestination.SecretCode,
                        cardNumber = viewModel.getLoyaltyCardNumber(isPassCard),
                        hasPhoneValidated = true,
                        otpValidated = false
                    )
                },
                onNavigationBack = onNavigationBack,
            )
        }
        // Both successes land on confirmation. A successful phone update is shown as the
        // card-already-attached case, and back leaves the flow.
        secretCodeGraph(
            builder = this,
            snackbarEventBus = snackbarEventBus,
            onNavigationToAttachConfirmation = {
                navController.navigate(
                    AttachCardConfirmationRoute(
                        isErrorCardAlreadyAttached = false
                    )
                )
            },
            onNavigationUpdatePhoneSuccess = {
                navController.navigate(
                    AttachCardConfirmationRoute(
                        isErrorCardAlreadyAttached = true
                    )
                )

            },
            onNavigationBack = { onNavigationBack() }
        )
        // The flag is read back from the typed route arguments. Leaving this screen reports the
        // attach as validated, not cancelled.
        composable<AttachCardConfirmationRoute> { backStackEntry ->
            AttachCardConfirmationStateful(
                origin = screenOrigin,
                isPassCard = isPassCard,
                isErrorCardAlreadyAttached = backStackEntry.toRoute<AttachCardConfirmationRoute>().isErrorCardAlreadyAttached,
                onNavigationBack = { onAttachCardValidated() }
            )
        }
    }
}
