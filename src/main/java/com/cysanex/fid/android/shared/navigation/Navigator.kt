/*
 * Declares each screen move that the shared module can ask for, and each method takes the handle
 * it acts through. Graph moves take a NavController, sheets, deep links and results take a
 * Fragment or a FragmentManager, and the basket builder, the drive catalog and the activity reset
 * take an Activity. Callers find the handle and pass it in, as ShopperAgentWrapperFragment does
 * with findNavController() for the basket. Only popServiceScreen returns anything, so the caller
 * learns whether screens were left only through that method.
 */
package com.cysanex.fid.android.shared.navigation

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.domain.models.slot.BasketSlotBookedMessageType
import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.shared.util.DallaBexStoreInfo
import com.cysanex.fid.android.shared.util.type.StoreLocatorType

/**
 * The moves between the app's screens that the shared screens ask for, without knowing the app's
 * graphs: the app module provides the one implementation (AppNavigator).
 */
interface Navigator {

    fun navigateToBasket(navController: NavController)

    fun navigateToOffers(navController: NavController)

    fun navigateToSearchQuery(navController: NavController, query: String)

    fun navigateToStores(navController: NavController)

    fun showServiceSelection(fragment: Fragment)

    fun navigateToProfile(navController: NavController)

    fun navigateToAccount(navController: NavController)

    fun navigateToDeliveryService(navController: NavController, storeServiceType: StoreServiceType)

    /**
     * The form starts from an address that is already filled; returnKey may be null, and the two
     * Boolean flags are passed on unchanged.
     */
    fun navigateToDeliveryAddress(
        navController: NavController,
        enableConfirm: Boolean,
        savePreference: Boolean,
        filledDeliveryAddress: Address,
        returnKey: String?
    )

    /**
     * Takes the same flags and returnKey as navigateToDeliveryAddress, but carries both the filled
     * delivery address and the filled billing address.
     */
    fun navigateToBillingAddress(
        navController: NavController,
        enableConfirm: Boolean,
        savePreference: Boolean,
        filledDeliveryAddress: Address,
        filledBillingAddress: Address,
        returnKey: String?
    )

    /**
     * Both telephone and address are required, while isBilling and isCfid choose the variant of
     * the form.
     */
    fun navigateToAddressForm(
        navController: NavController,
        address: Address,
        telephone: String,
        isBilling: Boolean,
        isCfid: Boolean
    )

    fun navigateToOrderHistory(navController: NavController)

    /**
     * Unlike the address moves, returnKey here is a Bundle instead of a String, so the caller
     * passes a bundle or null.
     */
    fun navigateToCheckoutStep(
        navController: NavController,
        isBookingFlow: Boolean,
        basketSlotBookedMessageType: BasketSlotBookedMessageType,
        slot: Slot,
        returnKey: Bundle?
    )

    fun navigateToCatalogStore(navController: NavController)

    fun openDeepLink(fragment: Fragment, deepLink: String)

    /**
     * The destination is a plain Int and the bundle may be null.
     */
    fun showFragmentForResult(fragment: Fragment, destination: Int, bundle: Bundle?)

    fun navigateToStoreLocator(navController: NavController, storeLocatorType: StoreLocatorType)

    fun clearAndNavigate(navController: NavController, isToMainTab: Boolean)

    fun navigateToHomeScreen(navController: NavController)

    fun navigateToProductDetails(navController: NavController, offerIdentifier: OfferIdentifier, isVideo: Boolean)

    fun resetToHome(navController: NavController)

    fun popUpLastScreen(navController: NavController)

    fun popToProductDetails(navController: NavController)

    fun popToCatalog(navController: NavController)

    fun openBasketBuilder(activity: Activity, basketBuilderType: BasketBuilderType)

    fun openDriveCatalog(activity: Activity)

    fun navigateToDallaBex(navController: NavController, dallaBexStoreInfo: DallaBexStoreInfo)

    fun navigateToProductSearch(navController: NavController, showFooterButton: Boolean)

    fun navigateToSearchResults(navController: NavController, searchText: String)

    fun showSubstitutionSheet(fragmentManager: FragmentManager)

    /**
     * Only skuId may be null; gtins and title are always required, although the signature accepts
     * an empty gtins list.
     */
    fun showMixingProductsSheet(fragmentManager: FragmentManager, skuId: String?, gtins: List<Gtin>, title: String)

    fun popOrNavigate(navController: NavController, isSuccessScreenExist: Boolean)

    /**
     * Takes the same orderId as navigateToOrderSuccess, so a caller can go back to a success
     * screen or open one with the same id.
     */
    fun popToOrderSuccess(navController: NavController, orderId: String)

    fun navigateToOrderSuccess(navController: NavController, orderId: String)

    /** True when the service screens were on the back stack and were popped. */
    fun popServiceScreen(navController: NavController): Boolean

    /**
     * Needs both the Activity and its NavController, so the caller must hold both when it asks for
     * the reset.
     */
    fun resetActivityAndNavigate(activity: Activity, navController: NavController)

    fun openNavigationSheet(fragment: Fragment)

    fun hideActivityPanel(fragment: Fragment)

    fun showServiceSelectionSheet(fragmentManager: FragmentManager)

    /** Leaves the delivery service screens once a service is chosen ([serviceSet]: set from the summary itself). */
    fun handleBack(navController: NavController, serviceSet: Boolean)
}
