/*
 * Runs the secret-code verification flow for a loyalty card as a nested navigation graph in which
 * every destination shares one view model. On first composition, and whenever loyaltyCard changes,
 * the card is passed to the view model and an entry event is reported through onEvent. Values from
 * the view model's navigation flow are collected only to show snackbars. Screen changes come from
 * each destination's callbacks, which push or pop routes on a local nav controller. The path runs
 * from code input, sometimes through the blocked screen, to OTP method selection, OTP input and
 * finally new code entry.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.BackHandlerComponent
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.CodeVerificationNavigation
import com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.LoyaltyCodeVerificationViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import kotlinx.coroutines.flow.FlowCollector

const val GRAPH_ROUTE = "secretCodeVerificationGraph"
const val LOYALTY_CARD_ROUTE = "loyaltyCard"
/**
 * This is the NavHost's start destination; every other route is reached only by navigate calls
 * made in the destination callbacks below.
 */
const val CODE_INPUT_ROUTE = "codeInput"
const val CARD_BLOCKED_ROUTE = "cardBlocked"
const val OPT_METHOD_SELECT_ROUTE = "optMethodSelect"
const val OTP_INPUT_ROUTE = "otpInput"
const val NEW_CODE_ROUTE = "newCode"

@Composable
fun SecretCodeGraph(
    viewModel: LoyaltyCodeVerificationViewModel = hiltViewModel(),
    loyaltyCard: String,
    onEvent: (CodeVerificationNavEvent) -> Unit,
    onSecretCodeValidated: () -> Unit,
    onBack: () -> Unit,
    onShowSnackBar: (String) -> Unit,
) {

    BackHandlerComponent(action = { onBack() })

    // Because the effect is keyed on loyaltyCard, the init call and the entry event run again only
    // when a different card is passed in, not on each recomposition.
    LaunchedEffect(loyaltyCard) {
        viewModel.initLoyaltyCard(loyaltyCard)
        onEvent(CodeVerificationNavEvent.OnEnterFidCodeScreen)
    }

    val navController = rememberNavController()
    // These strings are resolved here because stringResource can only be called during
    // composition, not inside the suspend emit below.
    val kackbarCodeExpire = stringResource(R.string.str_fid_code_snackbar_code_expire)
    val snackbarCodeIncorrect = stringResource(R.string.str_fid_code_snackbar_code_incorrect)

    // The collector is remembered with the two strings and the callback as keys, so emit always
    // uses the current snackbar text and onShowSnackBar.
    val navigationFlowCollector = remember(kackbarCodeExpire,onShowSnackBar,snackbarCodeIncorrect) { object : FlowCollector<CodeVerificationNavigation> {
        override suspend fun emit(value: CodeVerificationNavigation) {
            // Only CodeExpired and CodeIncorrect produce a snackbar, and any other value is
            // ignored here. No route change happens in this collector.
            if (value == CodeVerificationNavigation.CodeExpired) {
                onShowSnackBar(kackbarCodeExpire)
            } else if (value == CodeVerificationNavigation.CodeIncorrect) {
                onShowSnackBar(snackbarCodeIncorrect)
            } else if (value == CodeVerificationNavigation.Blocked) {
                // no snackbar for this state
            } else if (value == CodeVerificationNavigation.Success) {
                // no snackbar for this state
            }
        }
    }
    }

    LaunchedEffectWithLifecycle(
        flow = viewModel.navigationFlow(),
        action = navigationFlowCollector
    )


    // Every destination receives the same viewModel instance, so state set on one screen is
    // visible to the next.
    NavHost(navController = navController, startDestination = CODE_INPUT_ROUTE) {

        composable(CODE_INPUT_ROUTE) {
            secretCodeStateful(
                viewModel = viewModel,
                onSecretCodeValidated = onSecretCodeValidated,
                onGetNewCode = {
                    viewModel.onGetNewCode()
                    navController.navigate(OPT_METHOD_SELECT_ROUTE)
                    onEvent(CodeVerificationNavEvent.OnEnterChannelsFidScreen)
                },
                onCardBlocked = {
                    navController.navigate(CARD_BLOCKED_ROUTE)
                },
                onBack = onBack
            )
        }
        composable(CARD_BLOCKED_ROUTE) {
            oneAppThemeM3 {
                CardFidBlockedScreen(
                    onBackArrow = onBack,
                    onGetNewCode = {
                        viewModel.onGetNewCode()
                        navController.navigate(OPT_METHOD_SELECT_ROUTE)
                        onEvent(CodeVerificationNavEvent.OnEnterChannelsFidScreen)
                    },
                    onBackHome = navController::navigateUp
                )
            }
        }

        composable(OPT_METHOD_SELECT_ROUTE) {
            OtpMethodSelectStateful(
                viewModel = viewModel,
                onOptMethodValidated = {
                    navController.navigate(OTP_INPUT_ROUTE)
                    onEvent(CodeVerificationNavEvent.OnEnterValidateOtpScreen)
                },
                onBack = navController::navigateUp
            )
        }

        composable(OTP_INPUT_ROUTE) {
            OtpStateFul(
                viewModel = viewModel,
                onCodeVerified = { navController.navigate(NEW_CODE_ROUTE) },
                onDifferentWayClicked = navController::navigateUp,
                onBackClicked = navController::navigateUp
            )
        }
        composable(NEW_CODE_ROUTE) {
            newSecretCodeStateful(
                viewModel = viewModel,
                onSecretCodeValidated = onSecretCodeValidated,
                onBack = navController::navigateUp
            )
        }
    }
}
