/*
 * Shows the physical-store header in the Compose preview pane, fed a StoreState.Ready built
 * inline, so no view model or data loading is involved.
 */
package com.cysanex.fid.android.presentation.components.home.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.domain.models.service.models.OpeningExceptionalPattern
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.StoreState

@Preview
@Composable
fun HeaderPhysicalStorePreview() {
    // Only openPattern and openingExceptionalPattern are set, and the other Store fields keep
    // their defaults; the pattern has seven flags with just the third true, and the two
    // exceptional entries carry display-ready text.
    HeaderPhysicalStoreComponent(
        storeState = StoreState.Ready(store = Store(
            openPattern = listOf(
                false,
                false,
                true,
                false,
                false,
                false,
                false,
            ),
            openingExceptionalPattern = listOf(
                OpeningExceptionalPattern(description = "1", date = "Lun. 18 avr. de 08:30 à 20:00"),
                OpeningExceptionalPattern(description = "2", date = "Dim. 1 mai")
            )
        ))
    )
}
