/*
 * Composable that shows the service choice component and routes its clicks to the delivery, drive
 * or LEX callback through a ServiceTypeSelectionHandler.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cysanex.fid.android.presentation.ui.home.services.ServiceChoiceComponent

class ServiceChoiceSectionContent(
    private val onHandleActionDeliveryClick: () -> Unit,
    private val onHandleActionDriveClick: () -> Unit,
    private val onHandleActionLEXClick: () -> Unit
) {
    @Composable
    fun invoke() {
        // Keyed on all three callbacks, so the same handler instance survives recompositions and
        // is rebuilt only when one of them changes.
        val handler = remember(
            onHandleActionDeliveryClick,
            onHandleActionDriveClick,
            onHandleActionLEXClick
        ) {
            ServiceTypeSelectionHandler(
                onHandleActionDeliveryClick,
                onHandleActionDriveClick,
                onHandleActionLEXClick
            )
        }
        ServiceChoiceComponent(onClick = handler)
    }
}
