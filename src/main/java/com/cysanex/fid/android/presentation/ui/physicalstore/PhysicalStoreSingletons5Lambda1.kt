/*
 * Builds list content by calling addSlidesSection with a Success slides state that holds an empty
 * list, plus a handler that drops every event.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.lazy.LazyListScope
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.CmsSlidesState

internal object PhysicalStoreSingletons5Lambda1 : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.addSlidesSection(CmsSlidesState.Success(emptyList()), PhysicalStoreSingletons5Lambda1Lambda1)
    }
}
