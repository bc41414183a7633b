/*
 * Shows a catalog's pages as an ad banner above a horizontally swiped pager of zoomable page
 * images. Page data comes from the details state and is split into two parallel lists: preview
 * URLs, which are drawn, and zoom URLs, which are handed to the touch listeners. Ad clicks, ad
 * views and taps on page areas are not handled here; they are wrapped as CatalogsDetailsEvent
 * values and passed to actioner. The pager is composed only when a PagerState is supplied.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.component

import com.cysanex.fid.android.R as ResourceIds
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen.CatalogsDetailsEvent
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogsUiState
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogBannerUiState
import com.cysanex.fid.android.design.theme.ColorPalette
import com.ortiz.touchview.TouchImageView

/**
 * When pagerState is null, only the ad banner is composed and no page images are shown.
 */
@Composable
internal fun CatalogPagesComponent(
    paddingValue: PaddingValues,
    pagerState: androidx.compose.foundation.pager.PagerState?,
    oneAdBannerState: CatalogBannerUiState,
    actioner: (com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen.CatalogsDetailsEvent) -> Unit,
    state: com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel.CatalogsUiState.CatalogsUiDetails
) {
    val catalogsPages =
        state.catalogsDetails.pages
    // imageUrls and zoomUrl are read by pager index, so the pager's page count must not exceed the
    // number of pages, or the list lookups throw.
    val imageUrls = catalogsPages.map { it.previewUrl }
    val zoomUrl = catalogsPages.map {
        it.zoomUrl
    }
    // The scope is tied to this composition, so coroutines started by the image touch listeners
    // are cancelled when the component leaves the screen.
    val coroutineScope = rememberCoroutineScope()

    // Forwards the four ad-click values unchanged, in the same order, into an OnOneAddClicked
    // event.
    val onAdAdded:(String?, String?, String?, String?) -> Unit ={a,b,c ,d->
        actioner(CatalogsDetailsEvent.OnOneAddClicked(a,b,c,d))
    }
    // Wraps the ad, its index position and the section name into an OnOneAddViewed event.
    val onOneAdViewedAction: (String?, String?, String?) -> Unit = { oneAd, indexPos, sectionName ->
        actioner(CatalogsDetailsEvent.OnOneAddViewed(oneAd, indexPos, sectionName))
    }
    Column(
        modifier = Modifier.padding(paddingValue).background(ColorPalette.color20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The banner can shrink to no height and grows to at most 90dp.
        val modifier =
            Modifier.fillMaxWidth().heightIn(min = 0.dp, max = 90.dp)
        // zoomData is true only while the first page is showing; for example, on page 3 or with no
        // pager at all it is false.
        val zoomData: Boolean = pagerState != null && pagerState.currentPage == 0
        CatalogOneAdComponent(
            modifier,
            zoomData,
            oneAdBannerState,
            onAdAdded,
            onOneAdViewedAction
        )
        // For each page, the update block loads the preview with full disk caching and a
        // placeholder, resets any zoom left from earlier, and attaches listeners with that page's
        // zoom URL. A double tap passes the page to handleZoneTap via getOrNull, so an index past
        // the list gives null instead of throwing.
        pagerState?.let {
            // Up to 10 pages on each side stay composed so their images are ready before a swipe,
            // and a fling snaps to a page in a 100 ms linear animation.
            HorizontalPager(
                state = it,
                modifier = Modifier.fillMaxHeight().padding(4.dp, 2.dp),
                beyondViewportPageCount = 10,
                flingBehavior = PagerDefaults.flingBehavior(
                    state = it,
                    snapAnimationSpec = tween(durationMillis = 100, easing = LinearEasing)
                )
            ) { index ->

                AndroidView(
                    factory = {
                        TouchImageView(it)
                    },
                    modifier = Modifier.fillMaxSize(),
                    update = {
                        Glide.with(it).load(imageUrls[index]).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(ResourceIds.drawable.ic_placeholder_cata).into(it)
                        it.resetZoom()
                        it.initTouchListener(zoomUrl[index], coroutineScope)
                        it.initDoubleTapListener(zoomUrl[index], coroutineScope) { event ->
                            handleZoneTap(
                                catalogsPages.getOrNull(index),
                                it,
                                event,
                                index,
                                actioner
                            )
                        }
                    }
                )

            }
        }

    }
}
