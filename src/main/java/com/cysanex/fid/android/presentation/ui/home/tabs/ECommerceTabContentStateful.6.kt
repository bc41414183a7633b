/*
 * Renders three optional blocks of the e-commerce home tab from their view-model states: a hub
 * promo carousel, a lucky-cart game banner and a lucky-cart products banner. Each block forwards
 * user actions to callbacks supplied by the caller instead of handling them itself. The two banner
 * blocks draw content and a trailing 24dp spacer only in their Loaded state, and emit nothing
 * otherwise, so the tab closes up around them. The products banner hosts a classic Android view
 * through AndroidView, while the other two use Compose directly.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.cysanex.fid.android.R
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.components.home.LuckyCartBannerView
import com.cysanex.fid.android.presentation.ui.home.promo.HubPromoComponent
import com.cysanex.fid.android.presentation.viewmodels.home.HubPromoState
import com.cysanex.fid.android.presentation.viewmodels.home.LuckyCartGameBannerState
import com.cysanex.fid.android.presentation.viewmodels.home.LuckyCartProductsBannerState
import com.cysanex.fid.android.utils.ContextUtils
import app.plp.model.PlpItemData

/**
 * The pager state comes from the caller, so the carousel's current page is owned and remembered
 * outside this block.
 */
@Composable
fun HubPromoBlock(
    hubPromoState: HubPromoState,
    pagerState: PagerState,
    onAddToBasket: (PlpItemData, Int?) -> Unit,
    onItemClicked: (PlpItemData) -> Unit,
    onViewAllClicked: () -> Unit,
) {
    // The product-click adapter drops the component's second argument, so onItemClicked receives
    // only the product.
    Modifier.fillMaxWidth().let { modifier ->
        HubPromoComponent(
            modifier = modifier,
            state = hubPromoState,
            onAddToCart = onAddToBasket,
            onViewAllClicked = onViewAllClicked,
            pagerState = pagerState,
            onProductClicked = { product, _ -> onItemClicked(product) },
        )
    }
}

@Composable
fun LuckyCartGameBannerBlock(
    luckyCartGameBannerState: LuckyCartGameBannerState,
    onLuckyBannerClick: (String, String) -> Unit,
) {
    // Only Loaded carries a url; the default state draws nothing, not even the spacer.
    when (luckyCartGameBannerState) {
        is LuckyCartGameBannerState.Loaded -> {
            Column(
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title is resolved here in composable scope because stringResource cannot be
                // called inside the non-composable clickable lambda; it then reaches the callback
                // alongside the url.
                val webSiteTitle = stringResource(R.string.Transverse_lucky_cart_game)
                // FillWidth scales the drawable to the column's width while keeping its aspect
                // ratio.
                Image(
                    painter = painterResource(R.drawable.home_ic_lucky_banner),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .clickable { onLuckyBannerClick(luckyCartGameBannerState.url, webSiteTitle) },
                    contentScale = ContentScale.FillWidth,
                )
            }
            // The spacer sits outside the padded Column, so it adds 24dp below the Column's 16dp
            // bottom padding.
            Spacer(modifier = Modifier.size(24.dp))
        }
        is LuckyCartGameBannerState.DefaultLuckyCartGameBannerState -> {
        }
    }
}

@Composable
fun LuckyCartProductsBannerBlock(
    luckyCartProductsBannerState: LuckyCartProductsBannerState,
    onLuckyCartProductsBannerClick: (String, String) -> Unit,
) {
    when (luckyCartProductsBannerState) {
        is LuckyCartProductsBannerState.Loaded -> {
            // The safe cast yields null when the context does not resolve to a BottomNavActivity,
            // and then every banner click is ignored below.
            val activity = ContextUtils.findActivity(LocalContext.current) as? BottomNavActivity
            val luckyCardBanner = luckyCartProductsBannerState.banner

            // The factory runs when the view is created, building a LuckyCartBannerView bound to
            // the banner read in that composition.
            AndroidView(
                modifier = Modifier.fillMaxWidth(),
                factory = { ctx ->
                    LuckyCartBannerView(ctx).apply {
                        bind(
                            data = luckyCardBanner,
                            clickHandler = { url ->
                                if (activity != null) {
                                    // The url comes from the view's click, while the title comes
                                    // from the banner data.
                                    onLuckyCartProductsBannerClick(url, luckyCardBanner.title)
                                }
                            },
                        )
                    }
                },
            )

            // As in the game banner, this spacer appears only for a loaded banner.
            Spacer(modifier = Modifier.size(24.dp))
        }
        else -> {
        }
    }
}
