/*
 * Holds two fixed composable lambdas, one showing the editorial loading component and one showing
 * the error component with an empty callback.
 */
package com.cysanex.fid.android.presentation.ui.cms.compose

import androidx.compose.runtime.Composable

internal object CmsEditorialScreenComposableSingletons {
    internal val lambda_1625658746: @Composable () -> Unit = {
        CmsEditorialLoadingComponent()
    }

    internal val lambda_1334907258: @Composable () -> Unit = {
        CmsEditorialErrorComponent({})
    }
}
