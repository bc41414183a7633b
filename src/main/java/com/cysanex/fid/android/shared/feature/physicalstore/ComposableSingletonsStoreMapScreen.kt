/*
 * Holds a composable marker renderer that draws SingleStore from a cluster item's store point and
 * passes its selection flag through.
 */
package com.cysanex.fid.android.shared.feature.physicalstore

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.physicalstore.StoreClusterItem

internal val singleStoreMarkerContent: @Composable (StoreClusterItem) -> Unit =
        @Composable { storeClusterItem ->
            SingleStore(
                    storePoint = storeClusterItem.storePoint,
                    selected = storeClusterItem.isSelected
            )
        }
