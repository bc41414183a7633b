/*
 * Adds storeReadyItems to a lazy list for a ready store with two exceptional opening patterns.
 * Events are passed to PhysicalStoreScreen9Handler, which ignores them.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.lazy.LazyListScope
import com.cysanex.fid.android.domain.models.service.models.OpeningExceptionalPattern
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.StoreState

/**
 * This store matches the one in PhysicalStoreScreen7LazyColumn, but here it goes straight to
 * storeReadyItems, with no surrounding PhysicalStoreUiState or DallaBex state.
 */
internal val PhysicalStoreScreen9LazyColumn: LazyListScope.() -> Unit = {
	storeReadyItems(
		storeState = StoreState.StoreReady(
			store = Store(
				name = "Store Name",
				exceptionalOpeningPatterns = listOf(
					OpeningExceptionalPattern(
						dateClose = "1",
						closingTime = "Lun. 18 avr. de 08:30 à 20:00"
					),
					OpeningExceptionalPattern(
						dateClose = "2",
						closingTime = "Dim. 1 mai"
					)
				)
			)
		),
		onEvent = PhysicalStoreScreen9Handler
	)
}
