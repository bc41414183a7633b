/*
 * Renders CloudItemsComponent with the fake list, two names marked selected, one name highlighted
 * and a limit of 45 items, as a fixed sample.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.shopperagent.previewFakeList

internal object `ComposableSingletons$CloudItemsComponentKt` {
    internal val `lambda$1240584129`: @Composable () -> Unit = {
        CloudItemsComponent(
            items = previewFakeList,
            selectedItems = setOf("Name 1", "Name 4"),
            highlightedItems = setOf("Name 2"),
            maxItems = 45
        )
    }
}
