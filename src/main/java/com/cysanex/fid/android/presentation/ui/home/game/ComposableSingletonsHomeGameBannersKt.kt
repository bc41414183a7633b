/*
 * Holds one composable lambda for previewing HomeGameBanners in its Available state with a single
 * sample banner. The click callback takes the five arguments and ignores all of them, so tapping
 * the banner has no effect.
 */
package com.cysanex.fid.android.presentation.ui.home.game

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.HomeBannerDomain
import com.cysanex.fid.android.presentation.viewmodels.home.state.HomeGameBannersStatus

/**
 * Preview content for the home game banners.
 */
internal object ComposableSingletonsHomeGameBannersKt {
    /**
     * The sample gameUrl contains no "vignette", so a click would carry the type "jeu-de-l-appli".
     * The callback discards that value anyway.
     */
    internal val homeGameBannersPreview: @Composable () -> Unit = {
        HomeGameBanners(
            bannerState = HomeGameBannersStatus.Available(
                listOf(
                    HomeBannerDomain(
                        bannerUrl = "https://www.retailer.example",
                        gameUrl = "https://www.retailer.example",
                        opName = "Arsenal Game",
                        opCode = "1",
                        textAlt = "text alt",
                        partner = "PARTNER"
                    )
                )
            ),
            onHomeBannerClicked = { _,
                                    _,
                                    _,
                                    _,
                                    _ ->
                //no op
            }
        )
    }
}
