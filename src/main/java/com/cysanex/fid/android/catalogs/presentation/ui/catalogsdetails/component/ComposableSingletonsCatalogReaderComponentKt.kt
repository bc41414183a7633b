/*
 * Keeps three composable lambdas as object properties, so each is built once and reused. Two draw
 * drawable resources, and the third builds the reader with its own pager.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.component

import com.cysanex.fid.android.R as ResourceIds
import androidx.compose.foundation.Image
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

// Shared composable lambda instances used by CatalogReaderComponent.
@OptIn(ExperimentalMaterial3Api::class)
object `ComposableSingletons$CatalogReaderComponentKt` {

    /**
     * A null contentDescription means accessibility services do not announce this icon.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(ResourceIds.drawable.catalog_vignette_icon),
            contentDescription = null
        )
    }

    /**
     * The SliderState argument is ignored, so this drawing looks the same at every slider value.
     */
    val lambda2: @Composable (SliderState) -> Unit = {
        Image(
            painter = painterResource(ResourceIds.drawable.catalog_slider_icon),
            contentDescription = null
        )
    }

    /**
     * The pager's page count of 10 matches the second argument. Both callbacks are empty, so
     * interactions do nothing.
     */
    val lambda3: @Composable () -> Unit = {
        val pagerState: PagerState = rememberPagerState(pageCount = { 10 })
        catalogReaderComponent(pagerState, 10, {}, { })
    }
}
