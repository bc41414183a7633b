/*
 * Adds physicalStoreItems to a lazy list with fixed inputs. The UI state holds a ready store with
 * two exceptional opening patterns, and the DallaBex state is available with fixed store info and
 * a null wallpaperSvg.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.lazy.LazyListScope
import com.cysanex.fid.android.domain.models.service.models.OpeningExceptionalPattern
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreUiState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.StoreState
import com.cysanex.fid.android.shared.util.DallaBexStoreInfo
import dallabex.DallaBexState

/**
 * Every argument is built inline here, so the items get identical inputs on each call, and any
 * event they raise is dropped by PhysicalStoreScreen7Handler.
 */
internal val PhysicalStoreScreen7LazyColumn: LazyListScope.() -> Unit = {
	physicalStoreItems(
		uiState = PhysicalStoreUiState(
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
			)
		),
		dallaBexState = DallaBexState.DallaBexAvailable(
			dallaBexStoreInfo = DallaBexStoreInfo(
				storeId = "storeId",
				wallpaperSvg = null,
				physicalStoreName = "Name",
				gln = "gln",
				format = "Format"
			)
		),
		onEvent = PhysicalStoreScreen7Handler
	)
}
