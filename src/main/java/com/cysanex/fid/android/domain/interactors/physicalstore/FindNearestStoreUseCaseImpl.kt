/*
 * Finds, among the given store points, the one closest to the search latitude and longitude. It
 * walks the list once through a single iterator. Android's Location.distanceBetween writes each
 * distance, in metres, into slot 0 of a one-element FloatArray.
 */
package com.cysanex.fid.android.domain.interactors.physicalstore

import android.location.Location
import com.cysanex.fid.android.domain.models.physicalstore.StorePoint
import javax.inject.Inject

class FindNearestStoreUseCaseImpl @Inject constructor() : FindNearestStoreUseCase {
    override fun invoke(params: FindNearestStoreUseCase.Params): StorePoint? =
        params.surroundingStorePoints.iterator().run {
            // An empty list yields null.
            if (!hasNext()) return null

            var nearestStorePoint: StorePoint = next()

            // A one-element list returns that element without measuring any distance.
            if (hasNext()) {
                var minimumDistance = FloatArray(1).run {
                    Location.distanceBetween(
                        params.latitude, params.longitude,
                        nearestStorePoint.latitude, nearestStorePoint.longitude,
                        this
                    )

                    get(0)
                }

                do {
                    val storePoint = next()
                    FloatArray(1).run {
                        Location.distanceBetween(
                            params.latitude, params.longitude,
                            storePoint.latitude, storePoint.longitude,
                            this
                        )

                        get(0)
                    }.also {
                        // Only a strictly smaller distance replaces the current best, so on a tie
                        // the earlier store in the list wins.
                        if (minimumDistance.compareTo(it) > 0) {
                            nearestStorePoint = storePoint
                            minimumDistance = it
                        }
                    }
                } while (hasNext())
            }

            nearestStorePoint
        }
}
