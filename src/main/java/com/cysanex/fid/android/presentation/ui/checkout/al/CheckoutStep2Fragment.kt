package com.cysanex.fid.android.presentation.ui.checkout.al

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.presentation.ui.checkout.al.screen.CheckoutStep2Stateful
import com.cysanex.fid.android.presentation.ui.checkout.al.screen.CheckoutStep3Stateful
import com.cysanex.fid.android.presentation.ui.checkout.step1.CheckoutStep2Routes
import com.cysanex.fid.android.presentation.ui.checkout.step1.CheckoutStep3Route
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2.CheckoutStep2ViewModel
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.shared.util.FragmentUtil
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The summary step of the food checkout (opened with [com.cysanex.fid.android.presentation.ui.checkout.step1.CheckoutStepArgs],
 * which its view model reads): its own nav host starts on the summary; a validated summary goes on
 * to step 3, the payment, with the post-order substitution choice.
 */
@AndroidEntryPoint(ComposeFragment::class)
class CheckoutStep2Fragment : Hilt_CheckoutStep2Fragment() {

    @Inject
    lateinit var fragmentUtil: FragmentUtil

    @Inject
    lateinit var appEnvironment: AppEnvironment

    @Inject
    lateinit var snackbarEventBus: SnackbarEventBus

    val viewModel: CheckoutStep2ViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            OneAppThemeM3 {
                val navController = rememberNavController()
                NavHost(navController = navController, startDestination = CheckoutStep2Routes.CHECKOUT_STEP2_ROUTE) {
                    composable(CheckoutStep2Routes.CHECKOUT_STEP2_ROUTE) {
                        CheckoutStep2Stateful(
                            viewModel = viewModel,
                            onNextStep = { isPostOrderSubstitution ->
                                navController.navigate(CheckoutStep3Route.INSTANCE.createRoute(isPostOrderSubstitution))
                            },
                            onBack = CheckoutStep2BackPressed(this@CheckoutStep2Fragment),
                        )
                    }
                    // Step 3, the payment. Its other destinations (terms, 4x form, gift card, meal
                    // vouchers, secret code, step 4) have no screen in this graph yet.
                    composable(
                        CheckoutStep3Route.CHECKOUT_STEP3_ROUTE_PATTERN,
                        arguments = listOf(navArgument(CheckoutStep3Route.IS_POST_ORDER_SUBSTITUTION_ARG) { type = NavType.BoolType }),
                    ) { entry ->
                        CheckoutStep3Stateful(
                            viewModel = hiltViewModel(entry),
                            expressPickupSlot = null,
                            postOrderSubstitutionEnabled = entry.arguments?.getBoolean(CheckoutStep3Route.IS_POST_ORDER_SUBSTITUTION_ARG) ?: false,
                            onBackPressed = { navController.popBackStack() },
                            onCollabDeliveryClick = {},
                            onCheckFidCardCode = {},
                            onCgvClicked = {},
                            onPayment4xForm = {},
                            onGiftCardPayment = {},
                            onTicketRestaurantPayment = {},
                            onNextStepNavigation = {},
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.sendScreenViewAnalytics()
    }
}
