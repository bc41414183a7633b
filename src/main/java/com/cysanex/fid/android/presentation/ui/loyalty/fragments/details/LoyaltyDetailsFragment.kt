/*
 * Hosts the loyalty details screen as a Compose view inside a fragment and turns each user event
 * raised by the composable into navigation. LoyaltyDetailsStateful receives one callback per
 * action. Each callback pops the back stack, opens a URL through startIntentBrowser, calls the
 * injected Navigator, or navigates with a generated Directions action or the webview graph. Of the
 * fragment's own navigation arguments, only isFromECommerce is read, and it is passed on to the
 * manage-card and attach-card destinations. Injected fields must be set before the composition
 * first calls a callback that uses them.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.app.extensions.showServiceSelectionBackdrop
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.navigation.attachcard.AttachCardScreenOrigin
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.SecretCodeStartDestination
import com.cysanex.fid.android.shared.extension.navigateTo
import com.cysanex.fid.android.shared.extension.startIntentBrowser
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.shared.presentation.ui.webview.WebViewActivityArgs
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the lateinit fields below when the fragment attaches, so they are set before
 * onCreateView builds the composition; reading them before injection throws
 * UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class LoyaltyDetailsFragment : Hilt_LoyaltyDetailsFragment() {

    /**
     * Used only to open the basket builder in FREQUENT_PURCHASES mode. That call needs
     * requireActivity, so it works only while the fragment is attached.
     */
    @Inject
    lateinit var navigator: Navigator

    /**
     * Read only for the pass card creation URL, which is used when the composable reports a null
     * deeplink.
     */
    @Inject
    lateinit var appEnvironment: AppEnvironment

    /**
     * navArgs parses the arguments bundle on first access. Here it is touched only inside
     * callbacks and helpers, after the arguments exist.
     */
    private val args: LoyaltyDetailsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs every time the view is recreated, for example when returning from the back stack,
        // so the activity toolbar stays hidden whenever this screen is shown.
        hideActivityToolbar()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposal follows the view lifecycle rather than the fragment's. The composition is
            // therefore released when the view is destroyed, even while the fragment itself
            // remains on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                OneAppThemeM3 {
                    // The lambdas only route events. For example, onOpenPassCard with a null
                    // deeplink falls back to appEnvironment.passCardCreationWebViewUrl, and
                    // onNavigateToAttachCardGraph always sends isPassCard true with the
                    // LoyaltyDashboardScreen origin. onOpenArsenalWebView receives opCode first
                    // but forwards url first, so title lands in tagData and screenName in tagView.
                    LoyaltyDetailsStateful(
                        onNavigationBackClick = {
                            findNavController().popBackStack()
                        },
                        onOpenWebview = { url: String ->
                            startIntentBrowser(url)
                        },
                        onNavigateToLoyaltyCard = {
                            navigateToViewLoyaltyCard()
                        },
                        onNavigateToManageMyCard = {
                            onNavigateToManageMyCard()
                        },
                        onLoyaltyCardDetached = {
                            navigateToCreateOrAttachCardFragment()
                        },
                        onNavigateToPrimeFidLandingPage = { loyaltyBonusList ->
                            navigateToPrimeFidLandingPage(loyaltyBonusList)
                        },
                        onNavigateToChallengeFid = { customUrl ->
                            navigateTo(
                                LoyaltyDetailsFragmentDirections.actionLoyaltyDetailFragmentToChallengeFidFragment(
                                    customUrl
                                )
                            )
                        },
                        onNavigateToCodePromo = { codePromos ->
                            navigateTo(LoyaltyDetailsFragmentDirections.actionLoyaltyDetailFragmentToCodePromoFragment(codePromos.toTypedArray()))
                        },
                        onShowServiceSelectionBackdrop = {
                            showServiceSelectionBackdrop()
                        },
                        onOpenArsenalWebView = { opCode, url, title, screenName ->
                            openArsenalWebView(url, title, opCode, screenName)
                        },
                        onNavigateToCouponListStore = {
                            navigateToCouponListStore()
                        },
                        onNavigateToMyCagnotteHistory = {
                            navigateTo(
                                LoyaltyDetailsFragmentDirections.actionLoyaltyDetailFragmentToLoyaltyAmountHistoryFragment()
                            )
                        },
                        onOpenPassCard = { deeplink ->
                            startIntentBrowser(
                                remoteUrl = deeplink ?: appEnvironment.passCardCreationWebViewUrl,
                            )
                        },
                        onReinitCardCode = { loyaltyCardNumber ->
                            navigateTo(
                                LoyaltyDetailsFragmentDirections.actionLoyaltyDetailFragmentToSecretCodeGraphFragment(
                                    loyaltyCardNumber,
                                    false,
                                    SecretCodeStartDestination.OtpMethodSelect,
                                )
                            )
                        },
                        onExpiryBalanceTakeAdvantage = {
                            navigator.openBasketBuilder(
                                requireActivity(),
                                BasketBuilderType.FREQUENT_PURCHASES,
                            )
                        },
                        onNavigateToAttachCardGraph = { passCardNumber ->
                            navigateTo(
                                LoyaltyDetailsFragmentDirections.actionLoyaltyDetailFragmentToAttachCardFragment(
                                    screenOrigin = AttachCardScreenOrigin.LoyaltyDashboardScreen,
                                    isFromECommerce = args.isFromECommerce,
                                    isPassCard = true,
                                    initialCardNumber = passCardNumber,
                                )
                            )
                        },
                    )
                }
            }
        }
    }

    private fun navigateToCouponListStore() {
        navigateTo(LoyaltyDetailsFragmentDirections.actionLoyaltyDetailFragmentToCouponListStoreFragment())
    }

    private fun navigateToCreateOrAttachCardFragment() {
        navigateTo(LoyaltyDetailsFragmentDirections.actionLoyaltyDetailFragmentToCreateOrAttachCardFragment())
    }

    /**
     * The list is converted with toTypedArray because the Directions factory takes an array. An
     * empty list yields an empty array and still navigates.
     */
    private fun navigateToPrimeFidLandingPage(loyaltyBonusesList: List<LoyaltyBonus>) {
        navigateTo(
            LoyaltyDetailsFragmentDirections.actionLoyaltyDetailFragmentToBonusFidFragment(
                bonusList = loyaltyBonusesList.toTypedArray()
            )
        )
    }

    private fun navigateToViewLoyaltyCard() {
        navigateTo(LoyaltyDetailsFragmentDirections.actionLoyaltyDetailFragmentToLoyaltyCardFragment())
    }

    /**
     * Despite the on prefix, this only navigates. It forwards the isFromECommerce value this
     * fragment received, unchanged.
     */
    private fun onNavigateToManageMyCard() {
        navigateTo(
            LoyaltyDetailsFragmentDirections.actionLoyaltyDetailFragmentToManageMyCardFragment(
                args.isFromECommerce
            )
        )
    }

    /**
     * The parameter order differs from the composable callback's order, so the call site must map
     * its arguments by position with care: url, then title as tagData, opCode, then screenName as
     * tagView.
     */
    private fun openArsenalWebView(
        url: String,
        tagData: String,
        opCode: String,
        tagView: String,
    ) {
        // Navigates by graph id with a hand-built bundle. The keys produced by
        // WebViewActivityArgs.toBundle must therefore match what the webview graph reads.
        // screenName and userAction are fixed strings, and vertical scrolling is always disabled
        // for this page.
        findNavController().navigate(
            R.id.webview_graph,
            WebViewActivityArgs(
                url = url,
                screenName = "ouverture-webview",
                tagView = tagView,
                tagData = tagData,
                userAction = "STS_TOKEN",
                opCode = opCode,
                disableVerticalScroll = true
            ).toBundle()
        )
    }
}
