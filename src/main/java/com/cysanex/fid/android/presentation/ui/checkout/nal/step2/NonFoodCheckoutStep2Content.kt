/*
 * Builds the step-two checkout screen for one Compose navigation destination, wiring each screen
 * callback to a small action object that calls back into the fragment or the Compose nav
 * controller. Results posted under "accountFieldUpdated" are handed to the success notification
 * action before the screen itself is emitted.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cysanex.fid.android.account.presentation.viewmodels.account.AccountUpdateField
import com.cysanex.fid.android.shared.extension.onGetNavigationResult

internal class NonFoodCheckoutStep2Content(
    private val fragment: NonFoodCheckoutStep2Fragment,
    private val composeView: ComposeView,
    private val navController: NavHostController,
) {

    @Composable
    operator fun AnimatedContentScope.invoke(navBackStackEntry: NavBackStackEntry) {
        navBackStackEntry.onGetNavigationResult<AccountUpdateField>("accountFieldUpdated", AccountFieldUpdatedAction(composeView, fragment))
        // View model and analytics come from the fragment; payment, CGV and phone entry navigate
        // within the Compose controller, while back, up, error, delivery fee and address handling
        // go through the fragment.
        nonFoodCheckoutStep2Screen(
            checkoutStep2ViewModel = fragment.viewModel,
            analyticsHelper = fragment.analytics,
            deliverySelectedAction = DeliverySelectedAction(fragment),
            navigateToCgvScreen = CgvNavigateAction(navController),
            backPress = BackPressAction(fragment),
            addressesConfirmedAction = AddressesConfirmedAction(fragment),
            navigatorUpAction = NavigatorUpAction(fragment),
            showErrorNotification = ErrorNotificationAction(fragment),
            navigateToPayment = NestedGraphNavigateAction(navController),
            enterPhoneNumberAction = PhoneVerificationAction(navController)
        )
    }
}
