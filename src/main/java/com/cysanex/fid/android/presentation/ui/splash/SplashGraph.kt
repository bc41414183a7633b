/*
 * Runs the splash and onboarding flow as a nested Compose navigation graph driven by one shared
 * SplashViewModel. The view model emits SplashEvent values. Each event either moves the local
 * NavHost to an onboarding step or calls a callback that leaves the graph, such as home, the app
 * message graph or the consent banner. The screens call back into the same view model, which picks
 * the next step. The login step opens AccountActivity for a result and refetches the user on
 * success, while a separate effect watches the outer fragment NavController for a "ServiceSet"
 * flag to resume onboarding after service selection outside this graph.
 */
package com.cysanex.fid.android.presentation.ui.splash

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.asFlow
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.presentation.ui.AccountActivity
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.navigation.service.DriveSelectionGraph
import com.cysanex.fid.android.presentation.models.HomeSelectedPage
import com.cysanex.fid.android.presentation.ui.splash.components.SplashOnboardingStepOneLoginStateful
import com.cysanex.fid.android.presentation.ui.splash.components.SplashOnboardingStepThreeSetNotificationsStateful
import com.cysanex.fid.android.presentation.ui.splash.components.SplashOnboardingStepTwoSetKnownStoreStateful
import com.cysanex.fid.android.presentation.ui.splash.components.SplashOnboardingStepTwoSetUnknownDriveOrStoreStateful
import com.cysanex.fid.android.presentation.ui.splash.components.SplashWelcomeStateful
import com.cysanex.fid.android.presentation.viewmodels.splash.SplashEvent
import com.cysanex.fid.android.presentation.viewmodels.splash.SplashViewModel
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.feature.physicalstore.PhysicalStoreMapStateful
import com.cysanex.fid.android.shared.feature.physicalstore.navigation.PhysicalStoreMapType
import kotlinx.coroutines.launch

/**
 * Entry composable for the flow: it wires the view model's events, the account result and the
 * fragment graph's saved state into one onboarding sequence.
 */
@Composable
fun SplashGraph(
    viewModel: SplashViewModel,
    snackbarEventBus: SnackbarEventBus,
    fragmentNavController: NavController,
    openOneTrustBanner: () -> Unit,
    onNavigateToHome: (HomeSelectedPage) -> Unit,
    onNavigateToAppMessage: () -> Unit,
    onUpdateWindowBrightness: (Float) -> Unit,
    onNavigateToDeliveryServiceSelection: (StoreServiceType) -> Unit,
) {
    // Local controller for the onboarding steps only; it is separate from fragmentNavController,
    // which is read here just for its saved state.
    val navController = rememberNavController()
    val context = LocalContext.current
    // The launcher must be registered during composition so that it exists before onSignIn or
    // onSignUp call launch. Its callback runs when AccountActivity returns.
    val accountLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val requestCode = result.data?.getIntExtra("ACTIVITY_RESULT_REQUEST_CODE", 0) ?: 0
        // Missing result data falls back to 0 and false, so a cancelled activity never triggers a
        // fetch. A sign-up launch sets no request code and reads back 0, so it does not refetch
        // the user here.
        val isSuccessLogin = result.data?.getBooleanExtra("isSuccessLogin", false) ?: false
        // Reload the user after a successful login started from the onboarding
        if (requestCode == 123 && isSuccessLogin) {
            viewModel.fetchUser()
        }
    }
    // Delegated state: each change of the fragment graph's top entry restarts the LaunchedEffect
    // keyed on it below.
    val currentBackStackEntry by fragmentNavController.currentBackStackEntryAsState()

    // Continue the onboarding once a service has been chosen in the fragment graph
    LaunchedEffect(currentBackStackEntry) {
        // A null back stack entry yields no flow, and the effect then collects nothing.
        val savedStateHandle = currentBackStackEntry?.savedStateHandle
        val serviceSetFlow = savedStateHandle?.getLiveData<Boolean>("ServiceSet")?.asFlow()
        if (serviceSetFlow != null) {
            // Child coroutine of the effect. It is cancelled when the effect restarts for a new
            // back stack entry, so only the current entry's flag is observed.
            launch {
                serviceSetFlow.collect { isServiceSet ->
                    if (isServiceSet) {
                        // The key is removed before advancing, so the same true value is not
                        // handled a second time when the flow emits again or the effect restarts.
                        savedStateHandle?.remove<Boolean>("ServiceSet")
                        viewModel.navigateToStepThreeOrHome(HomeSelectedPage.DRIVE_DELIVERY)
                    }
                }
            }
        }
    }

    // Maps each view model event to local navigation or to an outer callback; the view model
    // decides which step comes next.
    LaunchedEffectWithLifecycle(viewModel.events) { event ->
        when (event) {
            SplashEvent.OpenOneTrustBanner -> openOneTrustBanner()
            is SplashEvent.NavigateToHome -> onNavigateToHome(event.homeSelectedPage)
            // navigate pushes onto the local back stack, so back from a step returns to the
            // previous one.
            SplashEvent.NavigateToOnboardingStepOneLogin ->
                navController.navigate(SplashRoute.OnboardingStepOneLogin)

            is SplashEvent.NavigateToOnboardingStepTwoSetKnownStore ->
                navController.navigate(
                    SplashRoute.OnboardingStepTwoSetKnownStore(
                        event.userName,
                        event.storeAnabelKey,
                        event.storeName,
                        event.storeAddress,
                        event.storeBanner
                    )
                )

            is SplashEvent.NavigateToOnboardingStepTwoSetUnknownDriveOrStore ->
                navController.navigate(SplashRoute.OnboardingStepTwoSetUnknownDriveOrStore(event.userName))

            is SplashEvent.NavigateToOnboardingStepThreeSetNotifications ->
                navController.navigate(SplashRoute.OnboardingStepThreeSetNotifications(event.homeSelectedPage))

            SplashEvent.NavigateToAppMessageGraph -> onNavigateToAppMessage()
        }
    }

    // Welcome is the first screen shown. The routes are typed SplashRoute objects and classes, and
    // their arguments travel inside the route.
    NavHost(navController = navController, startDestination = SplashRoute.Welcome) {
        composable<SplashRoute.Welcome> {
            SplashWelcomeStateful(
                viewModel = viewModel,
                onUpdateWindowBrightness = onUpdateWindowBrightness
            )
        }

        composable<SplashRoute.OnboardingStepOneLogin> {
            SplashOnboardingStepOneLoginStateful(
                viewModel = viewModel,
                onSignIn = {
                    launchAccountIntent(context, accountLauncher) {
                        // 123 is the value the result callback checks; change both together or a
                        // successful login will no longer reload the user.
                        putExtra("ACTIVITY_RESULT_REQUEST_CODE", 123)
                        putExtra("redirectToLogin", true)
                    }
                },
                onSignUp = {
                    launchAccountIntent(context, accountLauncher) {
                        // Only a redirect flag is set here. With no request code, the result
                        // callback reads 0 and skips the fetch.
                        putExtra("redirectToSignup", true)
                    }
                }
            )
        }

        composable<SplashRoute.OnboardingStepTwoSetKnownStore> {
            // toRoute rebuilds the typed arguments that were passed to navigate in the event
            // handler above.
            val args = it.toRoute<SplashRoute.OnboardingStepTwoSetKnownStore>()

            SplashOnboardingStepTwoSetKnownStoreStateful(
                splashViewModel = viewModel,
                userName = args.userName,
                storeAnabelKey = args.storeAnabelKey,
                storeName = args.storeName,
                storeAddress = args.storeAddress,
                storeBanner = args.storeBanner,
                onNavigateToStoreList = {
                    navController.navigate(SplashRoute.OnboardingStepTwoPhysicalStoreMap)
                }
            )
        }

        composable<SplashRoute.OnboardingStepTwoSetUnknownDriveOrStore> {
            val args = it.toRoute<SplashRoute.OnboardingStepTwoSetUnknownDriveOrStore>()

            // Arguments are positional, in this order: view model, user name, open the drive map,
            // open the physical store map, then the delivery service selection callback.
            SplashOnboardingStepTwoSetUnknownDriveOrStoreStateful(
                viewModel,
                args.userName,
                {
                    navController.navigate(SplashRoute.OnboardingStepTwoDriveMap)
                },
                {
                    navController.navigate(SplashRoute.OnboardingStepTwoPhysicalStoreMap)
                },
                onNavigateToDeliveryServiceSelection
            )
        }

        composable<SplashRoute.OnboardingStepTwoDriveMap> {
            // Both leaving and completing drive selection advance the onboarding with
            // DRIVE_DELIVERY, so either exit continues to step three or home.
            DriveSelectionGraph(
                snackbarEventBus,
                onBack = {
                    viewModel.navigateToStepThreeOrHome(HomeSelectedPage.DRIVE_DELIVERY)
                },
                onServiceSet = {
                    viewModel.navigateToStepThreeOrHome(HomeSelectedPage.DRIVE_DELIVERY)
                })
        }

        composable<SplashRoute.OnboardingStepTwoPhysicalStoreMap> {
            // Back pops to the previous onboarding step without choosing. Setting a store advances
            // with PHYSICAL_STORE as the home page.
            PhysicalStoreMapStateful(
                physicalStoreMapType = PhysicalStoreMapType.SEARCH,
                onNavigateBack = {
                    navController.popBackStack()
                },
                onPhysicalStoreSet = {
                    viewModel.navigateToStepThreeOrHome(HomeSelectedPage.PHYSICAL_STORE)
                },
                onNavigateToDallaBexScanner = {
                },
                onNavigateToScanlibScanner = {
                }
            )
        }

        composable<SplashRoute.OnboardingStepThreeSetNotifications> {
            // The selected home page chosen in step two is carried here through the route, so step
            // three knows where to send the user afterwards.
            val args = it.toRoute<SplashRoute.OnboardingStepThreeSetNotifications>()
            SplashOnboardingStepThreeSetNotificationsStateful(
                viewModel = viewModel,
                homeSelectedPage = args.homeSelectedPage,
            )
        }
    }
}

/**
 * Builds an explicit intent for AccountActivity and lets the caller add extras through configure.
 * It then launches the intent through the given result launcher, so the result returns to that
 * launcher's callback.
 */
private fun launchAccountIntent(
    context: Context,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    configure: Intent.() -> Unit,
) {
    val intent = Intent(context, AccountActivity::class.java)
    // configure must run before launch, or the extras would not reach AccountActivity.
    intent.configure()
    // Custom enter and exit animation resources are applied to this launch only.
    val options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.slide_in_up, R.anim.no_change)
    launcher.launch(intent, options)
}
