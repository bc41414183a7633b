/*
 * Runs the loyalty card screen inside its own navigation host and adds a secret-code step before
 * the card is saved to Google Wallet. Tapping "add to wallet" on the card screen pushes the
 * secret-code graph with the card number. When the code is validated, that graph is popped and the
 * shared view model saves the card using the code. The view model is created once at this level
 * and passed to the card screen, so the save call reaches the same instance that the screen
 * observes.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.mycard

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.AccountGraphAnalytics
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.SecretCodeStartDestination
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.navigateToSecretCodeGraph
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.secretCodeGraph
import com.cysanex.fid.android.presentation.viewmodels.loyalty.mycard.LoyaltyMyCardViewModel
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus

/**
 * Callers handle the Wallet app, clipboard and back actions through lambdas; only adding to the
 * wallet is handled here, by going through the secret-code step.
 */
@Composable
fun LoyaltyMyCardGraph(
    model: LoyaltyMyCardViewModel = hiltViewModel(),
    snackbarEventBus: SnackbarEventBus,
    accountGraphAnalytics: AccountGraphAnalytics,
    onOpenGoogleWalletApp: () -> Unit,
    onSaveCardToGoogleWallet: (String) -> Unit,
    onCopyCardNumberToClipBoard: (String) -> Unit,
    onNavigationBack: () -> Unit
) {
    // This controller is created locally, so its back stack is separate from the caller's;
    // onNavigationBack is the way out of this host.
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = LoyaltyMyCard.INSTANCE,
    ) {
        // This is the same route type whose INSTANCE is the start destination above.
        composable<LoyaltyMyCard> {
            LoyaltyMyCardStateful(
                viewModel = model,
                snackbarEventBus = snackbarEventBus,
                onCopyCardNumberToClipBoard = onCopyCardNumberToClipBoard,
                onAddCardToGoogleWallet = { cardNumber ->
                    navController.navigateToSecretCodeGraph(
                        secretCodeStartDestination = SecretCodeStartDestination.SecretCode,
                        loyaltyCardNumber = cardNumber,
                        isFromCheckout = false,
                        isUpdateLoyaltyNumber = false
                    )
                },
                onOpenGoogleWalletApp = onOpenGoogleWalletApp,
                onSaveCardToGoogleWallet = onSaveCardToGoogleWallet,
                onNavigationBackClick = onNavigationBack
            )

        }

        // Once the secret code is validated, leave the OTP flow and save the card with that code
        secretCodeGraph(
            snackbarEventBus = snackbarEventBus,
            accountGraphAnalytics = accountGraphAnalytics,
            onSecretCodeValidated = { secretCode ->
                navController.popBackStack()
                model.saveCardToGoogleWallet(secretCode = secretCode.orEmpty())
            },
            onBack = { navController.popBackStack() }
        )
    }

}
