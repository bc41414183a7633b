/*
 * Matches the Kt4 holder: a lazy-list item body that calls catalogsLoadingScreen with an empty
 * Modifier and never reads its scope.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsStoreAndCatalogsComponentKt5 {
    @Composable
    fun invoke(item: LazyItemScope) {
        catalogsLoadingScreen(Modifier)
    }
}
