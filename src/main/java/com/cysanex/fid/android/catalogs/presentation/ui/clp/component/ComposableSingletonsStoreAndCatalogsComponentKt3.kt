/*
 * Holds a lazy-list item body that emits only an empty Spacer, with 16.dp given as the bottom
 * argument of modifier o. The item scope is not used.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.o
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsStoreAndCatalogsComponentKt3 {

    @Composable
    fun invoke(item: LazyItemScope) {
        Spacer(modifier = Modifier.o(bottom = 16.dp))
    }
}
