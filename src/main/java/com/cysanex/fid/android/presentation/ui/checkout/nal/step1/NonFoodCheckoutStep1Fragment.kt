/*
 * Shows the first non-food checkout step as a Compose screen inside a fragment. onCreateView
 * builds a ComposeView holding a NavHost whose only destination, NonFoodCheckoutStep1, renders
 * NonFoodCheckoutStep1Stateful. Each of that screen's callbacks is turned into a snackbar, a
 * dialog, an analytics event, a browser intent or a move through findNavController(), not through
 * the inner navController. Both system back and the screen's own back go through onBack, which
 * hands a BackData result to the previous back stack entry and then pops.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.analytics.NonFoodCheckoutStep1Analytics
import com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1.NalStep1Directions
import com.cysanex.fid.android.presentation.viewmodels.checkout.common.navigation.BackData
import com.cysanex.fid.android.presentation.viewmodels.checkout.common.navigation.CheckoutType
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.core.performance.ListPerformance
import com.cysanex.fid.android.shared.extension.showSnackbar
import com.cysanex.fid.android.shared.extension.showAlertDialog
import com.cysanex.fid.android.shared.extension.startIntentBrowser
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext.VoiceToTextListener
import com.cysanex.fid.android.shared.util.ImageUtils
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.skydoves.landscapist.glide.LocalGlideRequestOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.serialization.Serializable

/**
 * Hilt injects the lateinit fields below when the fragment attaches, so they are set before
 * onCreateView reads them.
 */
@AndroidEntryPoint
internal class NonFoodCheckoutStep1Fragment : Hilt_NonFoodCheckoutStep1Fragment() {

    /**
     * Passed as-is to NonFoodCheckoutStep1Stateful.
     */
    @Inject
    lateinit var performance: ListPerformance

    @Inject
    lateinit var voiceToTextListener: VoiceToTextListener

    /**
     * Passed as-is to NonFoodCheckoutStep1Stateful, which sends the screen's own analytics.
     */
    @Inject
    lateinit var analytics: NonFoodCheckoutStep1Analytics

    /**
     * Used for the delivery address, basket builder and order history moves, which are routed
     * through it rather than through generated directions.
     */
    @Inject
    lateinit var navigator: Navigator

    /**
     * Sends only the extended warranty interaction below.
     */
    @Inject
    lateinit var analyticManager: AnalyticGlobalDispatcher

    @Inject
    lateinit var environment: AppEnvironment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle, not the fragment's. A fragment kept on
            // the back stack can outlive its view, and the composition must be disposed with the
            // view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // Gives every Glide image loaded inside this content the fit-center options that
                // ImageUtils builds for 256.
                CompositionLocalProvider(LocalGlideRequestOptions provides ImageUtils.createFitCenterOptions(256)) {
                    OneAppThemeM3 {
                        // This controller only hosts the single route below, so it never changes
                        // destination itself.
                        val navController by rememberUpdatedState(rememberNavController())
                        NavHost(
                            navController = navController,
                            startDestination = NonFoodCheckoutStep1
                        ) {
                            // The route is matched by the serializable NonFoodCheckoutStep1 type.
                            composable<NonFoodCheckoutStep1> {
                                // Catches system back while this destination is shown and sends it
                                // to onBack, so the BackData result is written before popping.
                                BackHandler { onBack() }
                                // An empty basket shows a SUCCESS snackbar, then calls
                                // onBack(true). The delivery address path first asks for
                                // confirmation, and only the positive button opens delivery
                                // address entry with a new DELIVERY Address. Extended warranty
                                // sends a fixed checkout/basket interaction before opening the url
                                // in a browser. Checkout passes subBasketId with isNonFoodBasket =
                                // true. The product page is reached by offer identifier, and
                                // memories opens the FREQUENT_PURCHASES basket builder.
                                NonFoodCheckoutStep1Stateful(
                                    analytics = analytics,
                                    performance = performance,
                                    onBack = { onBack() },
                                    onNavigateToHomeNonFoodMarketPlace = {
                                        requireActivity().showSnackbar(NotificationComponent.Variant.SUCCESS, context.getString(R.string.basket_empty_nal))
                                        onBack(true)
                                    },
                                    onNavigateToDeliveryAddress = {
                                        requireActivity().showAlertDialog(
                                            title = getString(R.string.general_information),
                                            message = getString(R.string.pop_in_check_address_body),
                                            negativeText = getString(R.string.general_cancel),
                                            negativeAction = {},
                                            positiveText = getString(R.string.ok_uppercase),
                                            positiveAction = {
                                                navigator.navigateToDeliveryAddress(findNavController(), true, true, Address(category = AddressCategory.DELIVERY), null)
                                            }
                                        )
                                    },
                                    onOpenExtendedWarranty = { url ->
                                        analyticManager.sendInteraction(
                                            screenClass = "checkout",
                                            screenName = "basket",
                                            eventCategory = "checkout",
                                            eventLabel = "popin-extension-garantie",
                                            eventAction = "redirection-web"
                                        )
                                        activity?.startIntentBrowser(url)
                                    },
                                    onNavigateToCheckout = { subBasketId ->
                                        findNavController().navigate(
                                            NalStep1Directions.actionBasketToCheckout(
                                                subBasketId = subBasketId,
                                                isNonFoodBasket = true
                                            )
                                        )
                                    },
                                    onNavigateToPdp = { offerIdentifier ->
                                        findNavController().navigate(
                                            NonFoodCheckoutStep1FragmentDirections.actionNalBasketToPdp(offerIdentifier)
                                        )
                                    },
                                    onNavigateToMemoriesScreen = {
                                        navigator.openBasketBuilder(
                                            requireActivity(),
                                            BasketBuilderType.FREQUENT_PURCHASES
                                        )
                                    },
                                    onNavigateToSharedList = {
                                        navigator.navigateToOrderHistory(findNavController())
                                    },
                                    onNavigateToImageSharedList = {}
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from the back stack, so the activity
        // toolbar is hidden again each time the view is rebuilt.
        hideActivityToolbar()
    }

    /**
     * backToBasket is false for plain back presses and true only on the empty-basket path, so the
     * previous screen can tell the two apart.
     */
    private fun onBack(backToBasket: Boolean = false) {
        findNavController().run {
            // Must run before popBackStack, because after the pop previousBackStackEntry points at
            // a different entry. The screen below then reads BackData(HomeDlvNalAndMktp,
            // backToBasket) under "checkout_type". With no previous entry, the safe calls skip the
            // write but the pop still runs.
            previousBackStackEntry?.savedStateHandle?.set("checkout_type", BackData(CheckoutType.HomeDlvNalAndMktp, backToBasket))
            popBackStack()
        }
    }

    /**
     * The type-safe route for the inner NavHost. As an object it carries no arguments, so the
     * destination has a single fixed identity.
     */
    @Serializable
    internal object NonFoodCheckoutStep1
}
