/*
 * Shows a LazyColumn whose list content comes from the single PhysicalStoreSingletons5Lambda1
 * object.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

internal object PhysicalStoreSingletons5 {

    @Composable
    operator fun invoke() {
        LazyColumn(content = PhysicalStoreSingletons5Lambda1)
    }
}
