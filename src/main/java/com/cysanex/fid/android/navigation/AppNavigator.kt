/*
 * Turns each navigation request from the shared Navigator interface into a call on the app's
 * NavController, an activity helper or a bottom sheet, so feature code never names the app's graph
 * ids. Most methods build a generated Args object, convert it to a Bundle and navigate to a fixed
 * action or graph id. Pop-style methods instead unwind the back stack with popBackStack(id,
 * false), which leaves the target entry on top. Sheets are shown on a FragmentManager with no tag,
 * and activity-level actions take effect only when the activity is a BottomNavActivity. The class
 * keeps no state besides the companion key constant.
 */
package com.cysanex.fid.android.navigation

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.cysanex.fid.android.shared.navigation.Navigator
import dallabex.DallaBexArgs
import search.SearchQueryArgs
import search.SearchResultsArgs
import app.di2.StoreLocatorGraphArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.presentation.ui.address.AddressFormArgs
import com.cysanex.fid.android.account.presentation.ui.address.AddressListArgs
import com.cysanex.fid.android.app.extensions.handleDeepLink
import com.cysanex.fid.android.app.extensions.hidePanel
import com.cysanex.fid.android.app.extensions.openScreen
import com.cysanex.fid.android.catalogs.presentation.ui.clp.navigation.CatalogsFragmentArgs
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.domain.models.slot.BasketSlotBookedMessageType
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.presentation.ui.checkout.step1.CheckoutStepArgs
import com.cysanex.fid.android.presentation.ui.orders.OrdersSuccessHandleFragmentArgs
import com.cysanex.fid.android.presentation.ui.product.search.ProductSearchArgs
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingProductsBottomSheetFragment
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution.SubstitutionBottomSheetFragment
import com.cysanex.fid.android.product.presentation.ui.details.ProductDetailsArgs
import com.cysanex.fid.android.product.presentation.ui.details.fragments.NalProductDetailsArgs
import com.cysanex.fid.android.service.presentation.model.DeliveryType
import com.cysanex.fid.android.service.presentation.ui.delivery.DeliveryServiceSelectionFragmentArgs
import com.cysanex.fid.android.service.presentation.ui.selection.ServiceSelectionBackDropFragment
import com.cysanex.fid.android.shared.util.DallaBexStoreInfo
import com.cysanex.fid.android.shared.util.type.StoreLocatorType

/**
 * Maps each Navigator request onto a navigation action, a graph id or a sheet. Calls wrapped in
 * runCatching discard any exception, so the caller gets no signal when a move fails.
 */
class AppNavigator : Navigator {

    override fun navigateToBasket(navController: NavController) =
        navController.navigate(R.id.action_homeFragment_to_navigation_basket)

    override fun navigateToOffers(navController: NavController) =
        navController.navigate(R.id.action_homeFragment_to_offers_navigation)

    /**
     * Targets the product search graph id directly rather than an action, so the query Bundle goes
     * to that graph's start destination.
     */
    override fun navigateToSearchQuery(navController: NavController, query: String) =
        navController.navigate(R.id.product_search_navigation, SearchQueryArgs(query).toBundle())

    override fun navigateToStores(navController: NavController) =
        navController.navigate(R.id.action_global_navigation_stores)

    /**
     * Uses the activity's fragment manager, so the sheet belongs to the activity rather than to
     * the calling fragment; requireActivity throws IllegalStateException if the fragment is not
     * attached.
     */
    override fun showServiceSelection(fragment: Fragment) =
        ServiceSelectionBackDropFragment().show(fragment.requireActivity().supportFragmentManager, null)

    override fun navigateToProfile(navController: NavController) =
        navController.navigate(R.id.action_global_profile_navigation)

    override fun navigateToAccount(navController: NavController) =
        navController.navigate(R.id.action_homeFragment_to_navigation_account)

    override fun navigateToDeliveryService(navController: NavController, storeServiceType: StoreServiceType) {
        // Maps the store service type onto the delivery screen's own type, e.g.
        // StoreServiceType.H1h3 opens the screen with DeliveryType.H1h3; Drive has no delivery
        // counterpart and throws a RuntimeException before any navigation happens.
        val deliveryType = when(storeServiceType) {
            StoreServiceType.Clcv -> DeliveryType.Clcv
            StoreServiceType.Drive -> throw RuntimeException("Not a delivery service")
            StoreServiceType.H1h3 -> DeliveryType.H1h3
        }
        navController.navigate(R.id.action_homeFragment2_to_delivery_service_navigation, DeliveryServiceSelectionFragmentArgs(deliveryType).toBundle())
    }

    override fun navigateToDeliveryAddress(
        navController: NavController,
        enableConfirm: Boolean,
        savePreference: Boolean,
        filledDeliveryAddress: Address,
        returnKey: String?
    ) {
        // Argument order matters here: AddressListArgs takes the category, then savePreference,
        // then enableConfirm, which is the reverse of this method's parameter order.
        navController.navigate(
            R.id.action_global_address_list_navigation,
            AddressListArgs(AddressCategory.DELIVERY, savePreference, enableConfirm, true).toBundle()
        )
    }

    override fun navigateToBillingAddress(
        navController: NavController,
        enableConfirm: Boolean,
        savePreference: Boolean,
        filledDeliveryAddress: Address,
        filledBillingAddress: Address,
        returnKey: String?
    ) {
        // Same address list graph as the delivery variant; only the BILLING category differs.
        navController.navigate(
            R.id.action_global_address_list_navigation,
            AddressListArgs(AddressCategory.BILLING, savePreference, enableConfirm, true).toBundle()
        )
    }

    override fun navigateToAddressForm(
        navController: NavController,
        address: Address,
        telephone: String,
        isBilling: Boolean,
        isCfid: Boolean
    ) {
        navController.navigate(
            R.id.action_global_address_form_navigation,
            AddressFormArgs(address, telephone, isBilling, isCfid).toBundle()
        )
    }

    override fun navigateToOrderHistory(navController: NavController) =
        navController.navigate(R.id.action_homeFragment_to_orderHistoryFragment)

    override fun navigateToCheckoutStep(
        navController: NavController,
        isBookingFlow: Boolean,
        basketSlotBookedMessageType: BasketSlotBookedMessageType,
        slot: Slot,
        returnKey: Bundle?
    ) {
        // The Bundle is built before the branch even though only the non-booking path uses it;
        // returnKey travels inside it as the nested bundle argument.
        val bundle = CheckoutStepArgs(basketSlotBookedMessageType, slot = slot, bundle = returnKey).toBundle()
        runCatching {
            // In the booking flow nothing new is opened: the back stack unwinds to the entry with
            // this id and keeps it, and if that id is not on the stack popBackStack returns false
            // and nothing moves.
            if (isBookingFlow) navController.popBackStack(R.id.action_delivery_navigation_to_delivery_slot_booked_navigation, false)
            else navController.navigate(R.id.action_global_checkout_step, bundle)
        }
    }

    override fun navigateToCatalogStore(navController: NavController) {
        // Navigates by route string rather than resource id, so the string must match a route
        // declared in the graph or NavController throws IllegalArgumentException.
        navController.navigate("catalog_store_screen")
    }
    override fun openDeepLink(fragment: Fragment, deepLink: String) =
        fragment.handleDeepLink(deepLink)

    /**
     * Delegates to the activity's openScreen extension with a slide-up entry animation and an
     * unchanged exit animation, passing the destination and bundle through as given.
     */
    override fun showFragmentForResult(fragment: Fragment, destination: Int, bundle: Bundle?) =
        fragment.requireActivity().openScreen(false, R.anim.slide_in_up, R.anim.no_change, destination, bundle)

    override fun navigateToStoreLocator(navController: NavController, storeLocatorType: StoreLocatorType) {
        val args = StoreLocatorGraphArgs(storeLocatorType)
        val bundle = args.toBundle()

        // The type is also stored under storeLocatorTypeKey in the same Bundle, so a reader that
        // looks it up by that plain key finds it next to the generated argument.
        bundle.putSerializable(storeLocatorTypeKey, storeLocatorType)

        navController.navigate(R.id.store_locator_navigation, bundle)
    }

    override fun clearAndNavigate(navController: NavController, isToMainTab: Boolean) {
        // Only the pop is guarded: if successHandleFragment is absent nothing is popped and
        // home_graph is opened on top of whatever remains, while a failure in navigate still
        // reaches the caller.
        if (isToMainTab) runCatching { navController.popBackStack(R.id.successHandleFragment, false) }
        navController.navigate(R.id.home_graph)
    }

    /**
     * When homeFragment is already on the stack, inclusive popUpTo removes that entry and
     * everything above it before pushing a new one, so one home screen remains.
     */
    override fun navigateToHomeScreen(navController: NavController) = navController.navigate(
        R.id.homeFragment, null,
        navOptions { popUpTo(R.id.homeFragment) { inclusive = true } })

    override fun navigateToProductDetails(navController: NavController, offerIdentifier: OfferIdentifier, isVideo: Boolean) {
        // Video offers open the separate video graph with NalProductDetailsArgs, and all others
        // open the standard details graph; both carry the same OfferIdentifier.
        if (isVideo) {
            navController.navigate(R.id.action_global_offer_video_navigation, NalProductDetailsArgs(offerIdentifier).toBundle())
        } else navController.navigate(R.id.action_global_offer_details_navigation, ProductDetailsArgs(offerIdentifier).toBundle())
    }

    override fun resetToHome(navController: NavController) {
        // Unlike clearAndNavigate, neither step is guarded, so exceptions reach the caller; the
        // pop keeps successHandleFragment and nav_graph is then opened on top.
        navController.popBackStack(R.id.successHandleFragment, false)
        navController.navigate(R.id.nav_graph)
    }

    override fun popUpLastScreen(navController: NavController) {
        // Always unwinds to orderHistoryFragment and keeps it; nothing is popped if it is not on
        // the back stack.
        navController.popBackStack(R.id.orderHistoryFragment, false)
    }

    override fun popToProductDetails(navController: NavController) {
        runCatching { navController.popBackStack(R.id.product_details, false) }
    }

    override fun popToCatalog(navController: NavController) {
        runCatching { navController.popBackStack(R.id.catalogsFragment, false) }
    }

    override fun openBasketBuilder(activity: Activity, basketBuilderType: BasketBuilderType) =
        (activity as? BottomNavActivity)?.showBasketBuilder(basketBuilderType) ?: Unit

    override fun openDriveCatalog(activity: Activity) =
        (activity as? BottomNavActivity)?.selectCatalogTab(CatalogsFragmentArgs.CatalogTab.DRIVE) ?: Unit

    override fun navigateToDallaBex(
        navController: NavController,
        dallaBexStoreInfo: DallaBexStoreInfo
    ) {
        val arguments = DallaBexArgs(dallaBexStoreInfo)
        // Opens the price checker graph; the store info reaches it only through the generated
        // DallaBexArgs Bundle.
        navController.navigate(R.id.action_global_price_checker_navigation, arguments.toBundle())
    }

    override fun navigateToProductSearch(navController: NavController, showFooterButton: Boolean) {
        navController.navigate(R.id.action_bottom_nav_to_product_search_navigation, ProductSearchArgs(showFooterButton = showFooterButton).toBundle())
    }

    override fun navigateToSearchResults(navController: NavController, searchText: String) =
        navController.navigate(R.id.action_product_search_navigation_to_search_results_navigation, SearchResultsArgs(searchText).toBundle())

    override fun showSubstitutionSheet(fragmentManager: FragmentManager) {
        // Each call creates a new sheet instance with a null tag, so repeated calls can stack
        // several sheets.
        SubstitutionBottomSheetFragment.newInstance().show(fragmentManager, null)
    }

    override fun showMixingProductsSheet(fragmentManager: FragmentManager, skuId: String?, gtins: List<Gtin>, title: String) {
        MixingProductsBottomSheetFragment.newInstance(skuId, gtins, title).show(fragmentManager, null)
    }

    override fun popOrNavigate(navController: NavController, isSuccessScreenExist: Boolean) {
        runCatching {
            // Unwinds to an existing success screen when the caller says there is one, and
            // otherwise pushes a new one; if the flag is true but the screen is absent, the pop
            // returns false and nothing changes.
            if (isSuccessScreenExist) navController.popBackStack(R.id.successHandleFragment, false)
            else navController.navigate(R.id.successHandleFragment)
        }
    }

    override fun popToOrderSuccess(navController: NavController, orderId: String) {
        runCatching {
            navController.navigate(
                R.id.ordersSuccessHandleFragment,
                OrdersSuccessHandleFragmentArgs(orderId).toBundle(),
                navOptions {
                    // Non-inclusive popUpTo removes every entry above handle_order_navigation but
                    // keeps that graph, so the success screen replaces the order steps instead of
                    // stacking on them.
                    popUpTo(R.id.handle_order_navigation) {
                        inclusive = false
                    }
                }
            )
        }
    }

    override fun navigateToOrderSuccess(navController: NavController, orderId: String) {
        runCatching {
            // A plain push with no popUpTo, so unlike popToOrderSuccess the order screens stay
            // beneath the success screen.
            navController.navigate(R.id.ordersSuccessHandleFragment, OrdersSuccessHandleFragmentArgs(orderId).toBundle())
        }
    }

    override fun popServiceScreen(navController: NavController): Boolean =
        navController.popBackStack(R.id.delivery_navigation, false)

    override fun resetActivityAndNavigate(activity: Activity, navController: NavController) {
        (activity as? BottomNavActivity)?.resetBottomNavigation()
        // storeFragment opens whatever the activity type is, even when the bottom navigation reset
        // above was skipped.
        navController.navigate(R.id.storeFragment)
    }

    override fun openNavigationSheet(fragment: Fragment) =
        fragment.requireActivity().openScreen(false, R.anim.slide_in_up, R.anim.no_change, 991)

    override fun hideActivityPanel(fragment: Fragment) =
        fragment.requireActivity().hidePanel()

    /**
     * Unlike showServiceSelection, the caller chooses the FragmentManager that hosts the sheet.
     */
    override fun showServiceSelectionSheet(fragmentManager: FragmentManager) =
        ServiceSelectionBackDropFragment().show(fragmentManager, null)

    /**
     * Pops the delivery service screens (or the last screen when they are not on the back stack).
     * A service set through the basket switch simulation goes home, as the simulation's own
     * confirmation does.
     */
    override fun handleBack(navController: NavController, serviceSet: Boolean) {
        // A false result from popServiceScreen, meaning the delivery screens are not on the stack,
        // falls back to navigateUp.
        if (!popServiceScreen(navController)) navController.navigateUp()
        // Home opens only when serviceSet is false, e.g. serviceSet false after a successful pop
        // still ends on a fresh home screen, while serviceSet true stays wherever the pop left the
        // stack.
        if (!serviceSet) navigateToHomeScreen(navController)
    }

    companion object {
        /**
         * Bundle key under which navigateToStoreLocator stores the store locator type in addition
         * to the generated args.
         */
        const val storeLocatorTypeKey = "store_locator_type"
    }
}
