package com.cysanex.fid.android.scan.presentation.ui.dallabex

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.shared.util.DallaBexStoreInfo

/**
 * Function to display store information in the scanner content slot.
 *
 * This composable function takes a DallaBexStoreInfo object and displays
 * the store information using the showProductCardStoreInfo function.
 *
 * @receiver The RowScope providing the layout context
 * @param storeInfo The DallaBexStoreInfo object containing store data
 */
@Composable
fun RowScope.StoreInfoContent(storeInfo: DallaBexStoreInfo) {
    // Only storeId and name are read from storeInfo. Its other fields do not reach the card.
    showProductCardStoreInfo(storeInfo.storeId, storeInfo.name)
}
