/*
 * Builds list content by calling addBannersSection with a handler as its only argument, and that
 * handler drops every event.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.lazy.LazyListScope

internal object PhysicalStoreSingletons3Lambda1 : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.addBannersSection(PhysicalStoreSingletons3Lambda1Lambda1)
    }
}
