/*
 * Builds list content by calling addRefreshSection with the Refresh view state and a handler whose
 * body drops every event it gets.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.lazy.LazyListScope
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreViewState

internal object PhysicalStoreSingletons2Lambda1 : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.addRefreshSection(PhysicalStoreViewState.Refresh, PhysicalStoreSingletons2Lambda1Lambda1)
    }
}
