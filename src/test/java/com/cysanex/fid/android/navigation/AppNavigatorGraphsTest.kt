package com.cysanex.fid.android.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's Navigator on the shell's own graph (nav_graph and its tab graphs): each move reaches its page. */
@RunWith(RobolectricTestRunner::class)
class AppNavigatorGraphsTest {

    /** Takes the graphs' fragment destinations in place of the fragment navigator: the pages need the app's component. */
    @Navigator.Name("fragment")
    private class PageNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) =
            destination
    }

    private val navigator = AppNavigator()

    private fun shell() = NavController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(PageNavigator())
        setGraph(R.navigation.nav_graph)
    }

    @Test
    fun theHomePagesBasketButtonOpensTheBasketAndAProductOpensItsDetails() {
        val shell = shell()
        assertEquals(R.id.homeFragment, shell.currentDestination?.id)

        // HomePageFragment's basket button
        navigator.navigateToBasket(shell)
        assertEquals(R.id.checkoutFragment, shell.currentDestination?.id)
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
        shell.navigate(R.id.departments_graph)

        // DepartmentFragment's search bar, then ProductSearchFragment's query
        navigator.navigateToProductSearch(shell, showFooterButton = false)
        assertEquals(R.id.productSearchFragment, shell.currentDestination?.id)
        navigator.navigateToSearchResults(shell, "lait")
        assertEquals(R.id.plpSearchFragment, shell.currentDestination?.id)
        assertEquals("lait", shell.currentBackStackEntry?.arguments?.getString("searchText"))
    }
}
