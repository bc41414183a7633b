/*
 * Ignores the coordinates it receives and marks the layout interactive on any call; this class
 * never sets the flag back to false.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class IsLayoutInteractiveSetter(
    private val isLayoutInteractiveDelegate: MutableState<Boolean>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        isLayoutInteractiveDelegate.value = true
    }
}
