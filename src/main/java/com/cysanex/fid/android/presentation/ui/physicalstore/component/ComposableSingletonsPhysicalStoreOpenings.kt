/*
 * Holds two composable lambdas that draw physicalStoreOpenings from a StoreInfo built inline. The
 * two lambdas differ only in isStoreOpen. Each opening and closing time is a fresh Date() taken
 * each time the body runs, so both times are almost the same moment.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.cysanex.fid.android.domain.models.service.models.StoreInfo
import com.cysanex.fid.android.domain.models.service.models.StoreOpeningTimeRange
import java.util.Date

internal object ComposableSingletonsPhysicalStoreOpenings {
    val `lambda-1` =
        composableLambdaInstance(569984153, false, @Composable {
            physicalStoreOpenings(
                storeInfo = StoreInfo(
                    isStoreOpen = true,
                    openingTimeRange = StoreOpeningTimeRange(
                        openingTime = Date(),
                        closingTime = Date(),
                    ),
                ),
            )
        })

    /**
     * Same input as lambda-1 except isStoreOpen is false, for the closed-store case.
     */
    val `lambda-2` =
        composableLambdaInstance(261271863, false, @Composable {
            physicalStoreOpenings(
                storeInfo = StoreInfo(
                    isStoreOpen = false,
                    openingTimeRange = StoreOpeningTimeRange(
                        openingTime = Date(),
                        closingTime = Date(),
                    ),
                ),
            )
        })
}
