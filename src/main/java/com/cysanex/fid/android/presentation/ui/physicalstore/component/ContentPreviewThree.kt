/*
 * Previews the same content as contentPreviewFive but passes true as the StoreInfo's first
 * argument. The opening range again takes both ends from the current time.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.domain.models.service.models.StoreInfo
import com.cysanex.fid.android.domain.models.service.models.StoreOpeningTimeRange
import java.util.Date

/**
 * Internal so that contentPreviewFour in another file can wrap it.
 */
@Preview
@Composable
internal fun contentPreviewThree() = showPhysicalStoreContent(
    currentAddress = "Sample Store",
    currentStore = StoreInfo(true, openingTimeRange = StoreOpeningTimeRange(Date(), Date()))
)
