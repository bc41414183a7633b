/*
 * Defines two composable lambdas that hold sample content. The first builds a Store with a name,
 * phone and address, wraps it in a StorePoint, sets a Location to fixed coordinates, and renders
 * PhysicalStoreDetailsView with empty event and close handlers. The second renders
 * ExceptionalOpeningView with a two-entry exceptional opening list.
 */
package com.cysanex.fid.android.shared.feature.physicalstore

import android.location.Location
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.physicalstore.StorePoint
import com.cysanex.fid.android.domain.models.service.models.OpeningExceptionalPattern
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreAddress

internal val physicalStoreDetailsPreviewContent: @Composable () -> Unit =
    @Composable {
        // The store, point and location are plain vals inside this lambda, not remembered, so each
        // recomposition rebuilds them; currentDay is read from getCurrentDayOfWeek at that moment,
        // so the output follows the day it runs.
        androidx.compose.foundation.layout.Box(modifier = androidx.compose.ui.Modifier.fillMaxSize(), contentAlignment = androidx.compose.ui.Alignment.TopStart, content = {
            val store: Store = Store(
                    name = "Sample Market Central",
                    tel = "0033100000000",
                    address = StoreAddress(
                            formattedAddress = "1 rue de l'Exemple",
                            zipCode = "00000",
                            city = "Exampleville, France"
                    )
            )
            val storePoint: StorePoint = StorePoint(
                    store = store
            )
            val currentLocation: Location = Location("")
            currentLocation.setLatitude(48.000000)
            currentLocation.setLongitude(2.000000)
            val onEvent: (StorePoint) -> Unit = {
            }
            PhysicalStoreDetailsView(
                    storePoint = storePoint,
                    currentLocation = currentLocation,
                    currentDay = getCurrentDayOfWeek(),
                    onEvent = onEvent,
                    onClose = {
                    }
            )
        })
    }

internal val exceptionalOpeningPreviewContent: @Composable () -> Unit =
    @Composable {
        // The list is fixed at two entries whose open values differ, and the view spans the full
        // width.
        ExceptionalOpeningView(modifier = androidx.compose.ui.Modifier.fillMaxWidth(), exceptionalOpening = listOf(
            OpeningExceptionalPattern(
                    open = "1", day = "2023-10-01"
            ),
            OpeningExceptionalPattern(
                    open = "0", day = "2023-10-02"
            )
        ))
    }
