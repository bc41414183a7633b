/*
 * Runs AppNavigator's moves on a NavController built from the app's own nav_graph. The tests check
 * which destination and parent graph are reached and which arguments arrive. PageNavigator is
 * registered under the names fragment and dialog, so the graph inflates without creating any
 * Fragment. Its navigate returns the destination, and the controller pushes that destination on
 * its back stack with the arguments. Each test builds a fresh controller with shell(), starting at
 * homeFragment. It mixes AppNavigator calls with direct navigate calls to the ids the screens use.
 */
package com.cysanex.fid.android.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.cysanex.fid.android.R
import com.cysanex.fid.android.checkout.presentation.ui.slot.SlotArgs
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductReference
import com.cysanex.fid.android.product.presentation.ui.details.nal.DeliveryChoiceInfoFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's Navigator on the shell's own graph (nav_graph and its tab graphs): each move reaches its page. */
@RunWith(RobolectricTestRunner::class)
class AppNavigatorGraphsTest {

    /** Takes the graphs' fragment (and dialog) destinations in place of the fragment navigator: the pages need the app's component. */
    @Navigator.Name("fragment")
    private class PageNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        /**
         * Returning the destination tells the controller the move happened, so the back-stack
         * entry and its arguments exist for the assertions.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) =
            destination
    }

    private val navigator = AppNavigator()

    /**
     * The navigators are added before setGraph because inflating the graph looks up a navigator by
     * name for each destination. setGraph then navigates to the start destination.
     */
    private fun shell() = NavController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(PageNavigator())
        navigatorProvider.addNavigator("dialog", PageNavigator())
        setGraph(R.navigation.nav_graph)
    }

    @Test
    fun theHomePagesBasketButtonOpensTheBasketAndAProductOpensItsDetails() {
        val shell = shell()
        assertEquals(R.id.homeFragment, shell.currentDestination?.id)

        // HomePageFragment's basket button
        navigator.navigateToBasket(shell)
        assertEquals(R.id.checkoutFragment, shell.currentDestination?.id)
        // Besides reaching checkoutFragment, the move must reach it inside basket_graph.
        assertEquals(R.id.basket_graph, shell.currentDestination?.parent?.id)

        // a product of a list (the basket's recommendations, a product list): its details, with its offer
        val offer = OfferIdentifier(Gtin("3000000000011"), ProductReference("ref-11"))
        navigator.navigateToProductDetails(shell, offer, isVideo = false)
        assertEquals(R.id.product_details, shell.currentDestination?.id)
        assertEquals(offer, shell.currentBackStackEntry?.arguments?.getParcelable<OfferIdentifier>("offerIdentifier"))
    }

    @Test
    fun theSearchOfADepartmentOpensTheSearchPageThenItsResults() {
        val shell = shell()
        // Enters the departments tab first, where the department page's search starts.
        shell.navigate(R.id.departments_graph)

        // DepartmentFragment's search bar, then ProductSearchFragment's query
        navigator.navigateToProductSearch(shell, showFooterButton = false)
        assertEquals(R.id.productSearchFragment, shell.currentDestination?.id)
        navigator.navigateToSearchResults(shell, "lait")
        assertEquals(R.id.plpSearchFragment, shell.currentDestination?.id)
        // The query reaches the results page as its searchText argument.
        assertEquals("lait", shell.currentBackStackEntry?.arguments?.getString("searchText"))
    }

    @Test
    fun thePromotionsCataloguesOpenTheCataloguesAndTheFavouritesComeBackToThem() {
        val shell = shell()
        // PromotionsFragment's catalogues, then CatalogsFragment's favourites
        shell.navigate(R.id.catalogs_graph)
        assertEquals(R.id.catalogsFragment, shell.currentDestination?.id)
        // An action id: navigate looks it up on the current destination and then on its enclosing
        // graphs.
        shell.navigate(R.id.action_allCatalogs_to_catalogsFavoriteList)
        assertEquals(R.id.catalogProductList, shell.currentDestination?.id)

        // popToCatalog must pop back to catalogsFragment without leaving the catalogue graph.
        navigator.popToCatalog(shell)
        assertEquals(R.id.catalogsFragment, shell.currentDestination?.id)
    }

    @Test
    fun theHomePagesScanButtonOpensTheBarcodeScanner() {
        val shell = shell()
        // HomePageFragment, once the camera is allowed
        shell.navigate(R.id.scanBarCodeFragment)
        assertEquals(R.id.scanBarCodeFragment, shell.currentDestination?.id)
        // The scanner must be reached inside home_graph.
        assertEquals(R.id.home_graph, shell.currentDestination?.parent?.id)
    }

    @Test
    fun theOrderHistorysAdditionalOrderOpensItsFirstPage() {
        val shell = shell()
        // Opens the order history first. Navigating to additional_order_graph then lands on that
        // graph's start, additionalOrderFragment.
        navigator.navigateToOrderHistory(shell)
        // OrdersFragment's additional order
        shell.navigate(R.id.additional_order_graph)
        assertEquals(R.id.additionalOrderFragment, shell.currentDestination?.id)
    }

    @Test
    fun theServiceSwitchsSlotInfoAndDriveChoicesOpenTheirPagesOverATab() {
        val shell = shell()
        shell.navigate(R.id.departments_graph)

        // ServiceSelectionBackDropFragment's choices navigate without arguments; the pages read their navArgs
        shell.navigate(R.id.serviceSlotFragment)
        assertEquals(R.id.serviceSlotFragment, shell.currentDestination?.id)
        // Navigating by id without arguments still gives the entry a bundle holding the
        // destination's declared defaults, so SlotArgs read from it equals a default SlotArgs.
        assertEquals(SlotArgs(), SlotArgs.fromBundle(shell.currentBackStackEntry!!.arguments!!))
        shell.navigate(R.id.deliveryChoiceInfoFragment)
        assertEquals(R.id.deliveryChoiceInfoFragment, shell.currentDestination?.id)
        // relayPointEligible defaults to false when no argument is passed.
        assertEquals(false, DeliveryChoiceInfoFragmentArgs.fromBundle(shell.currentBackStackEntry!!.arguments!!).relayPointEligible)
        shell.navigate(R.id.drive_graph)
        // Entering drive_graph lands on its start destination, navigation_stores.
        assertEquals(R.id.navigation_stores, shell.currentDestination?.id)

        // the home page's drive choice reaches the same drive selection
        shell.navigateUp()
        navigator.navigateToStores(shell)
        assertEquals(R.id.drive_graph, shell.currentDestination?.parent?.id)
    }
}
