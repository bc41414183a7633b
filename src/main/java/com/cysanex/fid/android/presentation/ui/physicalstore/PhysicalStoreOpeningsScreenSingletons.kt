/*
 * Holds two fixed composable lambdas for the openings screen. One reuses an existing item lambda.
 * The other draws PhysicalStoreOpeningsScreen for a hard-coded store.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.service.models.OpeningExceptionalPattern
import com.cysanex.fid.android.domain.models.service.models.Store

object PhysicalStoreOpeningsScreenSingletons {

    val itemContent: @Composable LazyItemScope.() -> Unit = PhysicalStoreOpeningsScreenLambda1

    /**
     * The seven statuses are built from their index, so only index 2 is true. The two patterns
     * carry titles "1" and "2" with fixed messages.
     */
    val screenContent: @Composable () -> Unit = {
        PhysicalStoreOpeningsScreen(
            physicalStore = Store(
                statuses = List(size = 7) { it == 2 },
                openingsPatterns = listOf(
                    OpeningExceptionalPattern(title = "1", message = "Lun. 18 avr. de 08:30 à 20:00"),
                    OpeningExceptionalPattern(title = "2", message = "Dim. 1 mai"),
                ),
            ),
        )
    }
}
