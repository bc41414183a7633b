/*
 * Holds one stored composable lambda that draws a DropDownChoiceBlocComponent with fixed values:
 * three options, with "Option 1" selected first.
 */
package com.cysanex.fid.android.presentation.ui.orders.refund.compose.components

import androidx.compose.runtime.Composable

object ComposableSingletonsDropDownChoiceBlocComponent {
    internal val lambda781440906: @Composable () -> Unit = {
        DropDownChoiceBlocComponent(
            title = "Title",
            options = listOf("Option 1", "Option 2", "Option 3"),
            defaultSelectedOption = "Option 1",
            onSelectOption = {
            },
        )
    }
}
