/*
 * Holds two composable lambdas that draw the state screen for the empty and error catalog cases,
 * each with its own image and an empty callback.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.R as ResourceIds
import androidx.compose.ui.res.stringResource

internal object ComposableSingletonsStateScreenKt {

    /**
     * Title and subtitle are looked up each time the lambda composes, because stringResource can
     * only be called inside composition.
     */
    val emptyStateScreen: @Composable () -> Unit = {
        StateScreen(Modifier, stringResource(ResourceIds.string.catalog_empty_screen_title), stringResource(ResourceIds.string.catalog_empty_screen_subtitle), ResourceIds.drawable.catalog_empty_image, { })
    }

    val errorStateScreen: @Composable () -> Unit = {
        StateScreen(Modifier, stringResource(ResourceIds.string.catalog_error_screen_title), stringResource(ResourceIds.string.catalog_error_screen_subtitle), ResourceIds.drawable.catalog_error_image, { })
    }
}
