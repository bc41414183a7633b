package com.cysanex.fid.android.catalogs.presentation.ui.productdetails

import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import com.cysanex.fid.android.catalogs.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A favourites product page opens the light product page of the favourites graph, with the stored arguments' id. */
@RunWith(RobolectricTestRunner::class)
class CatalogsProductDetailsLightNavigationTest {

    /** Stands for the fragment navigator: the graph's fragment destinations are entered without a fragment host. */
    @Navigator.Name("fragment")
    private class FragmentDestinations : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun theLightProductOpensFromAProductPageOfTheFavourites() {
        val navController = NavHostController(RuntimeEnvironment.getApplication()).apply {
            navigatorProvider.addNavigator(FragmentDestinations())
            graph = navInflater.inflate(R.navigation.catalogs_graph)
        }
        navController.navigate(R.id.PdpAlFragment)

        navController.navigateToProductDetailsLightScreen("args-7")

        assertEquals(R.id.PdpLightFragment, navController.currentDestination?.id)
        assertEquals("args-7", navController.currentBackStackEntry?.arguments?.getString("catalog_pdp_args"))
        navController.popBackStack()
        assertEquals(R.id.PdpAlFragment, navController.currentDestination?.id)
    }
}
