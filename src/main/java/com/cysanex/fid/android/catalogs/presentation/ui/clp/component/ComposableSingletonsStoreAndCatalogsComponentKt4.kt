/*
 * Holds a lazy-list item body that renders catalogsLoadingScreen with a bare Modifier and ignores
 * the item scope it receives.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsStoreAndCatalogsComponentKt4 {
    @Composable
    fun invoke(item: LazyItemScope) {
        catalogsLoadingScreen(Modifier)
    }
}
