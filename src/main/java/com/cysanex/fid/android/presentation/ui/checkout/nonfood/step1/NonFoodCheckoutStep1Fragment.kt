/*
 * Shows the first step of the non-food checkout as a Compose screen hosted in a fragment. The
 * fragment turns the stateful composable's callbacks into navigation, a success banner, an address
 * dialog, opening web links and analytics events. The composition receives a validation-error
 * dialog formatter and Glide fit-center options through composition locals, inside the app theme.
 * Injected dependencies are either handed to the composable or used inside the callbacks, and the
 * activity toolbar is hidden once the view exists.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import com.cysanex.fid.android.R
import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.shared.extension.openUri
import com.cysanex.fid.android.shared.extension.showAlertDialog
import com.cysanex.fid.android.shared.extension.showNotificationBanner
import com.cysanex.fid.android.shared.util.ImageUtils
import com.skydoves.landscapist.glide.LocalGlideRequestOptions
import app.analytics4.AnalyticsTracker
import app.performance.ListPerformanceTrace
import ui.fragments.Navigator2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@ExperimentalMaterialApi
class NonFoodCheckoutStep1Fragment : Hilt_NonFoodCheckoutStep1Fragment() {
    /**
     * Injected fields are set before onCreateView runs. navigator is used only when the
     * delivery-address dialog's positive button opens the address form.
     */
    @Inject
    lateinit var navigator: Navigator2

    @Inject
    lateinit var  analytics : AnalyticsTracker

    @Inject
    lateinit var  analyticManager : AnalyticGlobalDispatcher

    @Inject
    lateinit var  performance: ListPerformanceTrace

    /**
     * Builds the view in code instead of inflating a layout, so the whole screen is one
     * ComposeView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle rather than the fragment.
            // When the fragment stays on the back stack, its view is destroyed and later
            // recreated, and the old composition is released each time instead of staying alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // Everything below can read the formatter and the Glide options without passing
                // them as parameters. The formatter is built from this fragment's context, and the
                // options come from ImageUtils with the argument 256.
                CompositionLocalProvider(
                    LocalNonFoodValidationErrorDialogFormatter provides NonFoodValidationErrorDialogFormatter(requireContext()),
                    LocalGlideRequestOptions provides ImageUtils.createFitCenterOptions(256)
                ) {
                    oneAppTheme {
                        // analytics and performance go straight to the composable, and each
                        // callback leaves or redirects the screen. On validation, the success
                        // banner is shown first and the fragment then navigates up. The address
                        // dialog's secondary button does nothing. Its positive button replaces the
                        // current back stack entry with the address form, using the warnings'
                        // address or, when that is null, a new address with category DELIVERY. A
                        // clicked URL is tracked through analyticManager with fixed checkout
                        // labels before the activity opens it; if the fragment is detached,
                        // activity is null and nothing opens. onOptionsClick puts the category map
                        // in a Bundle under "category_list_by_gtin", because the category flow
                        // receives it as a serializable extra.
                        NonFoodCheckoutStep1Stateful(
                            analytics = analytics,
                            performance = performance,
                            onPopBackStack = {
                                findNavController().navigateUp()
                            },
                            onValidationButtonClick = {
                                showNotificationBanner(
                                    view = this@NonFoodCheckoutStep1Fragment,
                                    variant = NotificationComponent.Variant.SUCCESS,
                                    text = context.getString(R.string.non_food_checkout_success_label)
                                )
                                findNavController().navigateUp()
                            },
                            onDeliveryAddressErrorAdditionalInformationClick = { basketWarnings ->
                                showAlertDialog(
                                    view = this@NonFoodCheckoutStep1Fragment,
                                    title = getString(R.string.popin_glovo_modal_title),
                                    message = getString(R.string.popin_glovo_modal_description),
                                    secondaryButton = getString(R.string.popin_glovo_change_address_button),
                                    secondaryButtonCallback = {},
                                    dismissLabel = getString(R.string.close),
                                    positiveButtonCallback = {
                                        navigator.navigateToAddressForm(
                                            navController = findNavController(),
                                            removeCurrentEntry = true,
                                            address = basketWarnings.address ?: Address(category = AddressCategory.DELIVERY)
                                        )
                                    },
                                )
                            }, onURLClicked = {
                                analyticManager.trackEvent(
                                    MainTab = "checkout",
                                    ActionType = "basket",
                                    ActionName = "checkout",
                                    LabelName = "popin-extension-garantie",
                                    TypeClic = "redirection-web"
                                )
                                activity?.openUri(it)
                            },
                            onOptionsClick = {basketReference,categoryListByGtin->
                                val args = Bundle()
                                args.putSerializable(
                                    "category_list_by_gtin",
                                    categoryListByGtin
                                )
                                findNavController().navigate(
                                    NalStep1Directions.toCategoryFlow(basketReference,true,args)
                                )
                            },
                            onOfferDetailsNavigation = {offerIdentifier ->
                                findNavController().navigate(NalStep1Directions.toOfferDetails(offerIdentifier = offerIdentifier))
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Calls super first, then hides the host activity's toolbar each time a view is created,
     * including when returning from the back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideActivityToolbar()
    }
}
