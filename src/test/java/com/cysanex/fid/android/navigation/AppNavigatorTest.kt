/*
 * Checks AppNavigator's product move on a graph assembled in code: a home destination, a
 * product-details destination and a video destination, with the two global offer actions pointing
 * at the last two. ScreenNavigator is registered under the name screen and only returns the
 * destination, so each move completes without any UI. A fresh controller is built for each case,
 * so the first move's back stack cannot affect the second. Both cases expect the same offer under
 * offerIdentifier.
 */
package com.cysanex.fid.android.navigation

import android.os.Bundle
import android.view.View
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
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

/** The app's Navigator: a product opens the details graph, a video product the video graph, each with its offer. */
@RunWith(RobolectricTestRunner::class)
class AppNavigatorTest {

    @Navigator.Name("screen")
    private class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) =
            destination
    }

    // The video graph has no id resource here: a generated id stands for it.
    private val videoGraph = View.generateViewId()
    /**
     * One offer shared by both cases. Each case expects it back under the key offerIdentifier.
     */
    private val offer = OfferIdentifier(Gtin("3000000000011"), ProductReference("ref-11"))

    private fun controller(): NavController {
        val controller = NavController(RuntimeEnvironment.getApplication())
        val screens = ScreenNavigator()
        controller.navigatorProvider.addNavigator(screens)
        // NavController always provides the graph navigator, so it can be fetched here to own the
        // code-built graph.
        val graph = NavGraph(controller.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        graph.id = R.id.nav_graph
        // Each destination gets only an id. The navigator never reads anything else from it.
        listOf(R.id.homeFragment, R.id.product_details, videoGraph).forEach { id ->
            graph.addDestination(screens.createDestination().apply { this.id = id })
        }
        graph.setStartDestination(R.id.homeFragment)
        // isVideo false must take the details action and true the video action; each case tells
        // them apart by which id becomes current.
        graph.putAction(R.id.action_global_offer_details_navigation, NavAction(R.id.product_details))
        graph.putAction(R.id.action_global_offer_video_navigation, NavAction(videoGraph))
        // Setting the graph with no arguments navigates to the start, homeFragment, before any
        // move is tried.
        controller.setGraph(graph, null)
        return controller
    }

    @Test
    fun aProductOpensTheDetailsGraphAndAVideoProductTheVideoGraphWithItsOffer() {
        val details = controller()
        AppNavigator().navigateToProductDetails(details, offer, isVideo = false)
        assertEquals(R.id.product_details, details.currentDestination?.id)
        assertEquals(offer, details.currentBackStackEntry?.arguments?.getParcelable<OfferIdentifier>("offerIdentifier"))

        // A second controller, so the video case starts from home again.
        val video = controller()
        AppNavigator().navigateToProductDetails(video, offer, isVideo = true)
        assertEquals(videoGraph, video.currentDestination?.id)
        assertEquals(offer, video.currentBackStackEntry?.arguments?.getParcelable<OfferIdentifier>("offerIdentifier"))
    }
}
