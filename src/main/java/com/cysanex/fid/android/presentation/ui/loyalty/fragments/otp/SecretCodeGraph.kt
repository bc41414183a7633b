/*
 * Runs the secret code check and reset flow as a nested NavHost inside one destination of the host
 * graph. navigateToSecretCodeGraph pushes that destination with its arguments, and secretCodeGraph
 * registers it, decodes the arguments, builds the prefixed card number and renders
 * SecretCodeGraph. Every inner screen receives the same LoyaltyCodeVerificationViewModel, so the
 * card number set here and any state one screen leaves behind are seen by the next. The flow runs
 * from code entry, through the blocked screen or OTP method selection, to OTP validation and a new
 * code, and finishes through onSecretCodeValidated.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.cysanex.fid.android.account.presentation.navigation.AccountGraph
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.LoyaltyCodeVerificationViewModel
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus

/**
 * Navigation graph for the secret code flow, entered through [secretCodeGraph] and
 * [navigateToSecretCodeGraph].
 *
 * Screens:
 * - [SecretCodeRoute.SecretCode]       → code entry
 * - [SecretCodeRoute.CardBlocked]      → shown when the card is blocked
 * - [SecretCodeRoute.OtpMethodSelect]  → choose the OTP method
 * - [SecretCodeRoute.OtpValidation]    → verify the received OTP code
 * - [SecretCodeRoute.NewSecretCode]    → set a new secret code after OTP validation
 * - [SecretCodeRoute.Account]          → account screen reached from the OTP method selection
 */
@Composable
fun SecretCodeGraph(
    model: LoyaltyCodeVerificationViewModel = hiltViewModel(),
    fromCheckout: Boolean,
    loyaltyCardNumber: String,
    snackbarEventBus: SnackbarEventBus,
    accountGraphAnalytics: AccountGraphAnalytics,
    secretCodeStartDestination: SecretCodeStartDestination,
    onSecretCodeValidated: (String?) -> Unit,
    onAttachCardError: () -> Unit = {},
    onBack: () -> Unit,
) {
    // The code's checks are of this card, whatever argument its host's route names it by.
    LaunchedEffect(loyaltyCardNumber) { model.setLoyaltyCardNumber(loyaltyCardNumber) }
    // This inner controller has its own back stack, separate from the host's, so popBackStack here
    // only moves between the flow's screens; leaving the flow itself goes through onBack.
    val navController = rememberNavController()
    // Maps the start-destination argument onto an inner route; the when is exhaustive, so any new
    // enum value needs its own branch. With OtpMethodSelect, the inner stack starts at method
    // selection and code entry is never shown.
    val startRoute = when (secretCodeStartDestination) {
        SecretCodeStartDestination.SecretCode -> SecretCodeRoute.SecretCode
        SecretCodeStartDestination.OtpMethodSelect -> SecretCodeRoute.OtpMethodSelect
    }

    NavHost(
        navController = navController,
        startDestination = startRoute
    ) {
        // The reset and blocked callbacks push their screens on top of code entry, so pressing
        // back returns here. remember(navController) keeps each lambda the same object across
        // recompositions.
        composable<SecretCodeRoute.SecretCode> {
            SecretCodeStateFul(
                viewModel = model,
                secureEcommerce = fromCheckout,
                loyaltyCardNumber = loyaltyCardNumber,
                onSecretCodeValidated = onSecretCodeValidated,
                onAttachCardError = onAttachCardError,
                onPasswordReInit = remember(navController) {
                    { navController.navigate(SecretCodeRoute.OtpMethodSelect) }
                },
                onFidCardBlocked = remember(navController) {
                    {navController.navigate(SecretCodeRoute.CardBlocked)}
                },
                onBack = onBack,
            )
        }

        // Reset pushes method selection above this screen, so back from method selection returns
        // to the blocked screen, not to code entry.
        composable<SecretCodeRoute.CardBlocked> {
            CardFidBlockedStateful(
                viewModel = model,
                blocked = fromCheckout,
                onResetCode = remember(navController) {
                    { navController.navigate(SecretCodeRoute.OtpMethodSelect) }
                },
                onBackPressed = remember(navController) { { navController.popBackStack() } },
            )
        }

        composable<SecretCodeRoute.OtpMethodSelect> {
            OtpMethodSelectStateful(
                viewModel = model,
                isFromCheckout = fromCheckout,
                snackbarEventBus = snackbarEventBus,
                onOtpGenerated = remember(navController) {
                    { navController.navigate(SecretCodeRoute.OtpValidation) }
                },
                onNavigateToUserAccount = remember(navController) {
                    { navController.navigate(SecretCodeRoute.Account) }
                },
                onBack = remember(startRoute, onBack, navController) {
                    {
                        // Leaving the graph when this screen is the start destination
                        if (startRoute == SecretCodeRoute.OtpMethodSelect) {
                            onBack()
                        } else {
                            // The screen was pushed from code entry or the blocked screen, so
                            // popping returns to whichever of them opened it.
                            navController.popBackStack()
                        }
                    }
                },
            )
        }

        // The account flow gets each analytics object from the accountGraphAnalytics bundle, and
        // its back press pops to method selection.
        composable<SecretCodeRoute.Account> {
            AccountGraph(
                analytics = accountGraphAnalytics.analytics,
                analyticsAccountPhoneScreen = accountGraphAnalytics.analyticsAccountPhoneScreen,
                analyticsAccountPhoneUpdateScreen = accountGraphAnalytics.analyticsAccountPhoneUpdateScreen,
                analyticsAccountEmailScreen = accountGraphAnalytics.analyticsAccountEmailScreen,
                analyticsAccountProfileScreen = accountGraphAnalytics.analyticsAccountProfileScreen,
                onBackPress = remember(navController) { { navController.popBackStack() } },
                // The otp flow has no address screen: the account's address entry stays inert here.
                onMyAddressClicked = { _, _, _, _ -> },
            )
        }

        // On success the new-code screen is pushed above validation, so back from it returns here
        // rather than to method selection.
        composable<SecretCodeRoute.OtpValidation> {
            OtpValidationStateful(
                viewModel = model,
                secureEcommerce = fromCheckout,
                onOtpValidated = remember(navController) {
                    { navController.navigate(SecretCodeRoute.NewSecretCode) }
                },
                onBack = remember(navController) { { navController.popBackStack() } },
            )
        }

        // Success uses the same onSecretCodeValidated callback as code entry, so the host ends a
        // reset exactly as it ends a plain code check.
        composable<SecretCodeRoute.NewSecretCode> {
            NewSecretCodeStateful(
                viewModel = model,
                showCode = fromCheckout,
                snackbarEventBus = snackbarEventBus,
                onNewSecretCodeSuccess = onSecretCodeValidated,
                onAttachCardError = onAttachCardError,
                onBack = remember(navController) { { navController.popBackStack() } }
            )
        }
    }
}

/**
 * The arguments travel inside the serializable route object. The card number is passed raw, and
 * the prefix is added only when the destination is rendered.
 */
fun NavController.navigateToSecretCodeGraph(
    secretCodeStartDestination: SecretCodeStartDestination, loyaltyCardNumber:String,
    isFromCheckout: Boolean, isUpdateLoyaltyNumber: Boolean) {
    this.navigate(SecretCodeGraphDestination(secretCodeStartDestination, loyaltyCardNumber, isFromCheckout, isUpdateLoyaltyNumber))
}

/**
 * Registers the flow's entry destination on the host graph, and every visit uses the callbacks
 * given here.
 */
fun NavGraphBuilder.secretCodeGraph(
    snackbarEventBus: SnackbarEventBus,
    accountGraphAnalytics: AccountGraphAnalytics,
    onSecretCodeValidated: (String?) -> Unit,
    onAttachCardError: () -> Unit = {},
    onBack: () -> Unit
) {
    // toRoute rebuilds the SecretCodeGraphDestination pushed by navigateToSecretCodeGraph from
    // this entry's arguments.
    composable<SecretCodeGraphDestination> { backStackEntry ->
        val destination = backStackEntry.toRoute<SecretCodeGraphDestination>()
        val isFromCheckout = destination.isFromCheckout
        // The card type is worked out from the raw number and then used to build the prefixed
        // number, which is the value the view model and the screens receive.
        val cardNumberWithPrefix = LoyaltyUtils.buildCardNumberWithPrefix(
            cardNumber = destination.loyaltyCardNumber,
            cardType = LoyaltyUtils.getTypeCard(destination.loyaltyCardNumber)
        )

        // The model is left to its hiltViewModel() default, which is evaluated here before the
        // inner NavHost, so it is scoped to this outer entry and is shared by all inner screens
        // until the destination leaves the host's stack.
        SecretCodeGraph(
            fromCheckout = isFromCheckout,
            loyaltyCardNumber = cardNumberWithPrefix,
            snackbarEventBus = snackbarEventBus,
            accountGraphAnalytics = accountGraphAnalytics,
            secretCodeStartDestination = destination.secretCodeStartDestination,
            onSecretCodeValidated = onSecretCodeValidated,
            onAttachCardError = onAttachCardError,
            onBack = onBack
        )
    }
}
