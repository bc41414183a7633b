/*
 * Handles a lucky-cart banner click: reports the promotion code and name to the callback, then
 * opens product search with the banner's query.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.models.LuckyCartBannerModel

class LuckyCartBannerClickAction(
    private val onLuckyCartProductsBannerClick: (String, String) -> Unit,
    private val luckyCardBanner: LuckyCartBannerModel,
    private val activity: BottomNavActivity?
) : () -> Unit {
    override fun invoke() {
        onLuckyCartProductsBannerClick(
            luckyCardBanner.promotionCode,
            luckyCardBanner.name
        )
        // With a null activity, only the callback runs.
        activity?.openProductSearch(luckyCardBanner.query)
    }
}
