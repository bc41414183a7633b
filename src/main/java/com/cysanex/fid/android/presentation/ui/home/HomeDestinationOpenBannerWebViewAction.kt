/*
 * Opens a banner in a web view by building a route from its URL and title with NavRoutes.route.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

class HomeDestinationOpenBannerWebViewAction(private val fragment: HomePageFragment) : (String, String) -> Unit {
    fun openBannerWebView(bannerUrl: String, webSiteTitle: String) {
        val navController: NavController = fragment.findNavController()
        navController.navigate(
            NavRoutes.route(
                bannerUrl, webSiteTitle
            )
        )
    }

    /**
     * Both parameters are Strings, so swapping URL and title still compiles but passes them
     * wrongly.
     */
    override fun invoke(bannerUrl: String, webSiteTitle: String) {
        openBannerWebView(bannerUrl, webSiteTitle)
    }
}
