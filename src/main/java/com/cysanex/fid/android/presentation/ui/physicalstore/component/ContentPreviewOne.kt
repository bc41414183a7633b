/*
 * Previews the store content for "Sample Store" with StoreInfo() built only from its constructor
 * defaults. It is internal so that contentPreviewTwo can wrap it.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.domain.models.service.models.StoreInfo

@Preview
@Composable
internal fun contentPreviewOne() = showPhysicalStoreContent(
    currentAddress = "Sample Store",
    currentStore = StoreInfo()
)
