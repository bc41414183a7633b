/*
 * Holds a ready-made DeliveryComponent sample showing two delivery mode labels with 16 dp padding.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Previews pour DeliveryComponent.
 */
public object DeliveryComponentPreviews {

    /**
     * The receiver is RowScope, so this lambda can only be invoked from inside a Row's content.
     */
    public val rowPreview: @Composable RowScope.() -> Unit = {
        DeliveryComponent(
            deliveryModes = listOf("Retrait", "Retrait 2H"),
            modifier = Modifier.padding(16.dp)
        )
    }
}
