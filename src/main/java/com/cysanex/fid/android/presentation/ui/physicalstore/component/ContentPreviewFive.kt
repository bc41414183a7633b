/*
 * Previews the store content for "Sample Store" with false as the StoreInfo's first argument and
 * an opening range whose two ends both come from the current time.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.domain.models.service.models.StoreInfo
import com.cysanex.fid.android.domain.models.service.models.StoreOpeningTimeRange
import java.util.Date

/**
 * Internal, not private, so that contentPreviewSix in another file can call it.
 */
@Preview
@Composable
internal fun contentPreviewFive() = showPhysicalStoreContent(
    currentAddress = "Sample Store",
    currentStore = StoreInfo(false, openingTimeRange = StoreOpeningTimeRange(Date(), Date()))
)
