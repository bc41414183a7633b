/*
 * Preview content that builds a LazyColumn whose items come from PhysicalStoreScreenLambda17Inner.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

@Composable
internal fun PhysicalStoreItemsPreviewContent(

) {
    LazyColumn(
        content = PhysicalStoreScreenLambda17Inner
    )
}
