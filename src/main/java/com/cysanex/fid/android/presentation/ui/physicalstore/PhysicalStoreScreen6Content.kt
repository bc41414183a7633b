/*
 * Renders a lazy column whose items all come from PhysicalStoreScreen6LazyColumn.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

@Composable
internal fun PhysicalStoreScreen6Content() {
	LazyColumn(
		content = PhysicalStoreScreen6LazyColumn
	)
}
