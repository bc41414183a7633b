/*
 * Renders a lazy column whose items all come from PhysicalStoreScreen9LazyColumn.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

@Composable
internal fun PhysicalStoreScreen9Content() {
	LazyColumn(
		content = PhysicalStoreScreen9LazyColumn
	)
}
