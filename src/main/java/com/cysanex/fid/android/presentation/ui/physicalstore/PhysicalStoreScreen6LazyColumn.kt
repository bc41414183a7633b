/*
 * Adds the storeServiceItems entries to a lazy list and routes their events to
 * PhysicalStoreScreen6Handler.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.lazy.LazyListScope

internal val PhysicalStoreScreen6LazyColumn: LazyListScope.() -> Unit = {
	storeServiceItems(
		onEvent = PhysicalStoreScreen6Handler
	)
}
