/*
 * Runs the in-store scan flow as a Compose navigation graph. It hides the bottom navigation bar on
 * entry and shows it again when the user leaves through system back or a close action. The flow
 * starts on a store validation screen when both a screen type and a store name are given, and on a
 * loading screen otherwise. Loading leads to onboarding or straight to scanning. Scanning branches
 * out to basket checkout, the cash desk, barcode and photo confirmation screens, and several of
 * these steps first pop the back stack up to and including the graph's start destination.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.net.toUri
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.scan.presentation.ui.scanlib.barcode.ScanlibBarcodeScreenStateful
import com.cysanex.fid.android.scan.presentation.ui.scanlib.basketcheckout.ScanlibBasketCheckoutStateful
import com.cysanex.fid.android.scan.presentation.ui.scanlib.loading.LocationIssue
import com.cysanex.fid.android.scan.presentation.ui.scanlib.loading.ScanlibLoadingScreenStateful
import com.cysanex.fid.android.scan.presentation.ui.scanlib.onboarding.ScanlibOnboardingScreenStateful
import com.cysanex.fid.android.scan.presentation.ui.scanlib.photoconfirmation.PhotoConfirmationScreenStateful
import com.cysanex.fid.android.scan.presentation.ui.scanlib.product_aside_summary.ProductAsideSummaryStateful
import com.cysanex.fid.android.scan.presentation.ui.scanlib.scan.ScanlibScanStateful
import com.cysanex.fid.android.scan.presentation.ui.scanlib.scancashdesk.ScanCashDeskStateFul
import com.cysanex.fid.android.scan.presentation.ui.scanlib.validation.ValidationScanlibScreenType
import com.cysanex.fid.android.scan.presentation.ui.scanlib.validation.ValidationScanlibStoreStateful
import com.cysanex.fid.android.shared.util.getBottomNavHandler

@Composable
fun ScanlibGraph(
    type: ValidationScanlibScreenType?,
    storeName: String?,
    shouldBypassGeolocation : Boolean,
    onChangeStoreClicked: () -> Unit,
    onCreateOrAttachLoyaltyCardClicked: () -> Unit,
    onChangeDefaultMaskSolraRen: (Boolean) -> Unit,
    onNavigateHome: () -> Unit,
    onOpenLocationSettingsClicked: (LocationIssue) -> Unit,
    ) {
    // The bottom navigation handler is reached through the current context, so the graph has to be
    // composed inside a context that provides one.
    val context = LocalContext.current
    val bottomNavHandler = context.getBottomNavHandler()

    // Keying on Unit runs this only when the graph first enters composition, not on each
    // recomposition, so the bar is hidden once per visit.
    LaunchedEffect(Unit) {
        bottomNavHandler.toggleBottomNavigation(false)
    }
    // Shared exit path for system back and the close and back buttons on the validation, loading,
    // onboarding and scan screens. The bar is restored before the caller's home navigation runs.
    val onBackTouched = {
        bottomNavHandler.toggleBottomNavigation(true)
        onNavigateHome()
    }

    // System back is routed through the same exit path, so it shows the bottom bar again before
    // handing control to the caller.
    BackHandler {
        onBackTouched()
    }

    // Remembered so the back stack survives recomposition of this composable.
    val navController = rememberNavController()

    // Both values must be non-null to start on validation. For example, a type with storeName "A"
    // starts on Validation. A null type or a null name starts on LoadingScreen, carrying the
    // caller's geolocation flag.
    val defaultDestination = if (type != null && storeName != null) {
        ScanlibRoute.Validation(type, storeName)
    } else {
        ScanlibRoute.LoadingScreen(shouldBypassGeolocation)
    }

    NavHost(
        navController = navController,
        startDestination = defaultDestination,
    ) {

        // Typed route: the screen type and store name are read back from the back stack entry's
        // arguments.
        composable<ScanlibRoute.Validation>{ backStackEntry ->
            val route : ScanlibRoute.Validation = backStackEntry.toRoute()
            ValidationScanlibStoreStateful(
                screenType = route.screenType,
                storeName = route.storeName,
                onCloseButtonClicked = {
                    onBackTouched()
                },
                onChangeStoreClicked = onChangeStoreClicked,
                onCreateOrAttachLoyaltyCardClicked = onCreateOrAttachLoyaltyCardClicked,
                onKeepStoreClicked = {
                    navController.navigate(ScanlibRoute.LoadingScreen(shouldBypassGeolocation = false)) {
                        // Pops the start destination itself as well, so back from the loading
                        // screen does not return to validation. In this case, the location check
                        // is kept because the flag is false.
                        popUpTo(navController.graph.startDestinationId) {
                            inclusive = true
                        }
                    }
                },
                onKeepScanlibStoreWithoutLocationClicked = {
                    navController.navigate(ScanlibRoute.LoadingScreen(shouldBypassGeolocation = true)) {
                        // Same stack clearing as keeping the store, but the loading screen is told
                        // to bypass geolocation.
                        popUpTo(navController.graph.startDestinationId) {
                            inclusive = true
                        }
                    }
                }
            )
        }

        composable<ScanlibRoute.LoadingScreen> { backStackEntry ->
            val route : ScanlibRoute.LoadingScreen = backStackEntry.toRoute()
            // The loading screen decides between going straight to scanning after authentication
            // and showing onboarding first. It can also send the user to location settings or to
            // change store.
            ScanlibLoadingScreenStateful(
                shouldBypassGeolocation = route.shouldBypassGeolocation,
                onCloseClicked = { onBackTouched() },
                onBudgetBoxAuthenticationSuccess = {
                    navController.navigate(ScanlibRoute.Scan) {
                        // Clears up to the start destination so back from Scan cannot land on the
                        // loading screen again.
                        popUpTo(navController.graph.startDestinationId) {
                            inclusive = true
                        }
                    }
                },
                onOnboardingDisplay = {
                    navController.navigate(ScanlibRoute.Onboarding) {
                        // Onboarding replaces the earlier entries the same way, instead of
                        // stacking on top of them.
                        popUpTo(navController.graph.startDestinationId) {
                            inclusive = true
                        }
                    }
                },
                onOpenLocationSettingsClicked = onOpenLocationSettingsClicked,
                onChangeStoreClicked = onChangeStoreClicked
            )
        }

        composable< ScanlibRoute.Onboarding> {
            ScanlibOnboardingScreenStateful(
                onOnboardingFinished = {
                    navController.navigate(ScanlibRoute.Scan) {
                        // When onboarding finishes, Scan is opened with the same pop-to-start
                        // rule, matching the direct path from loading.
                        popUpTo(navController.graph.startDestinationId) {
                            inclusive = true
                        }
                    }
                },
                onBackPressed = {
                    onBackTouched()
                }
            )
        }

        composable<ScanlibRoute.Scan> {
            ScanlibScanStateful(
                navigateToPhotoConfirmation = { qrCodeResult, photoUri, origin ->
                    navController.navigate(ScanlibRoute.PhotoConfirmation(
                        ean = qrCodeResult,
                        photoUri = photoUri.toString(),
                        origin = origin))
                },
                onBackClicked = {
                    onBackTouched()
                },
                navigateToScanlibCheckoutBasket = {
                    navController.navigate(ScanlibRoute.BasketCheckout)
                },
                navigateToBarcodeScreen = { barcode, shouldValidatePurchase ->
                    navController.navigate(
                        ScanlibRoute.BarcodeCashDesk(
                            barcode = barcode,
                            shouldValidatePurchase = shouldValidatePurchase))
                }
            )
        }

        // Pushed on top of Scan, so its back button pops one entry and returns to scanning.
        composable<ScanlibRoute.BasketCheckout> {
            ScanlibBasketCheckoutStateful(
                onNavigationBackClicked = {
                    navController.popBackStack()
                },
                onPayClicked = {
                    navController.navigate(route = ScanlibRoute.ScanCashDesk)
                },
                navigateToPhotoConfirmation = { qrCodeResult, photoUri, origin ->
                    navController.navigate(ScanlibRoute.PhotoConfirmation(
                        ean = qrCodeResult,
                        photoUri = photoUri.toString(),
                        origin = origin))
                }
            )
        }

        // Reached from checkout's pay action. Back pops to the checkout screen.
        composable<ScanlibRoute.ScanCashDesk> {
            ScanCashDeskStateFul(
                onNavigationBackClicked = {
                    navController.popBackStack()
                },
                onNavigateToBarcode = { barcode, shouldValidatePurchase ->
                    navController.navigate(route = ScanlibRoute.BarcodeCashDesk(barcode = barcode, shouldValidatePurchase = shouldValidatePurchase))
                }
            )
        }

        composable<ScanlibRoute.BarcodeCashDesk> { backStackEntry ->
            val route : ScanlibRoute.BarcodeCashDesk = backStackEntry.toRoute()

            // This runs in the composable body, so it is called on every composition of this
            // destination, not just once on arrival.
            onChangeDefaultMaskSolraRen(true)

            ScanlibBarcodeScreenStateful(
                barcode = route.barcode,
                shouldValidatePurchase = route.shouldValidatePurchase,
                onFinished = {
                    onChangeDefaultMaskSolraRen(false)
                    onNavigateHome()
                },
                onNavigateToProductAsideSummary = {
                    navController.navigate(route = ScanlibRoute.ProductAsideSummary)
                }
            )
        }

        // Shared by Scan, BasketCheckout and ProductAsideSummary. Popping returns to whichever of
        // them pushed it.
        composable<ScanlibRoute.PhotoConfirmation> { backStackEntry ->
            val route : ScanlibRoute.PhotoConfirmation = backStackEntry.toRoute()
            PhotoConfirmationScreenStateful(
                origin = route.origin,
                ean = route.ean,
                photoUri = route.photoUri.toUri(),
                onBackClicked = {
                    navController.popBackStack()
                }
            )
        }

        // Pushed from the barcode screen. Back pops to it, and photo confirmation can be opened
        // from here too.
        composable<ScanlibRoute.ProductAsideSummary> {
            ProductAsideSummaryStateful(
                onPhotoConfirmation = { qrCodeResult, photoUri, origin ->
                    navController.navigate(ScanlibRoute.PhotoConfirmation(
                        ean = qrCodeResult,
                        photoUri = photoUri.toString(),
                        origin = origin))
                },
                onBack = {
                    navController.popBackStack()
                }
            )
        }
    }
}
