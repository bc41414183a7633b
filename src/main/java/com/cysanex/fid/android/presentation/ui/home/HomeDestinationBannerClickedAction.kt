/*
 * Routes a home banner tap: web URLs open only after a confirmation dialog, other URLs go to the
 * deep-link handler, and the click is tracked when the banner has a click beacon.
 */
package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.app.extensions.openDeepLink
import com.cysanex.fid.android.domain.utilities.OneAdItemsBannerConsolidated
import com.cysanex.fid.android.shared.extension.showConfirmationDialog

class HomeDestinationBannerClickedAction(private val fragment: HomePageFragment) : (OneAdItemsBannerConsolidated) -> Unit {
    fun onBannerClicked(banner: OneAdItemsBannerConsolidated) {
        banner.redirectUrl2?.let { url ->
            if (url.startsWith("http")) {
                fragment.requireActivity().showConfirmationDialog(
                    onAction = HomeDestinationOpenRedirectAction(fragment, url)
                )
            } else {
                fragment.openDeepLink(url)
            }
            banner.beacons?.onClick?.let {
                fragment.homeViewModel.trackBannerClick(banner)
            }
        }
    }

    override fun invoke(banner: OneAdItemsBannerConsolidated) {
        onBannerClicked(banner)
    }
}
