/*
 * Keeps the sorters screen's composable lambdas as fields of nested objects, so each lambda is
 * created once and shared wherever it is referenced rather than rebuilt per call.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.sorters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import resources.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.product.facet.Facet

internal object ComposableSingletons {
    object SortersBottomBarLambdas {
        /**
         * The RowScope receiver lets this lambda be placed inside a Row.
         */
        val rowPreviewLambda: @Composable RowScope.() -> Unit = { SortersBottomBar() }
    }

    object SortersScreenLambdas {
        val closeIconLambda: @Composable () -> Unit = { Icon(painterResource(R.drawable.ds_ic_chevron_left), contentDescription = stringResource(R.string.accessibility_close_sorter_page), tint = ColorPalette.color44) }

        /**
         * Renders the screen with a Facet holding two empty lists and fixed values, plus a no-op
         * callback.
         */
        val sortersPreviewLambda: @Composable () -> Unit = { SortersScreen(Facet(listOf(), listOf(), 9, false, false), false, { }, SnackbarHostState()) }
    }
}
