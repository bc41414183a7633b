/*
 * Holds one composable lambda that resolves two string resources and passes them to FacetTopBar,
 * along with the plain Modifier and an empty trailing lambda.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.facets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.product.R

/**
 * Composable lambda singletons of FacetTopBar.kt.
 */
public object `ComposableSingletons$FacetTopBarKt` {
    /**
     * stringResource looks up both strings on every composition, so they follow the current
     * locale; the title goes first and the accessibility close label goes third.
     */
    internal val `lambda$1400823145`: @Composable () -> Unit = {
        val stringResource: String =
                stringResource(R.string.title_range_filter)
        val stringResource1: String =
                stringResource(R.string.accessibility_close_filter_page)
        FacetTopBar(
                stringResource,
                Modifier,
                stringResource1
        ) {}
    }
}
