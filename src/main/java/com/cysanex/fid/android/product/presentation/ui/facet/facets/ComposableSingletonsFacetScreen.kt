/*
 * Holds two composable lambdas. One draws a FacetTopBar with the localized filter screen title,
 * and the other fills a lazy grid item with empty space.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.facets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.product.R

/**
 * Composable lambda singletons of FacetScreen.kt.
 */
public object `ComposableSingletons$FacetScreenKt` {
    /**
     * The background comes before the padding in the chain, so the white colour also covers the 16
     * dp padding around the bar's content.
     */
    internal val `lambda$1227493269`: @Composable () -> Unit = {
        val modifier: Modifier =
                Modifier.Companion.background(DsColor.white).padding(16.dp)
        FacetTopBar(stringResource(R.string.title_filter_screen), modifier)
    }

    /**
     * A Spacer with no size of its own takes up only its padding, 8 dp on each side, so it
     * occupies 16 dp across and 16 dp down.
     */
    internal val `lambda$_1402407983`: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(Modifier.Companion.padding(8.dp))
    }
}
