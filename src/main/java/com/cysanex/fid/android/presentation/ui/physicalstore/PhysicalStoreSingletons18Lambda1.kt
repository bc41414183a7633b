/*
 * Builds list content by calling addSection with one handler whose body drops every event it gets.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.lazy.LazyListScope

internal object PhysicalStoreSingletons18Lambda1 : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.addSection(PhysicalStoreSingletons18Lambda1Lambda1)
    }
}
