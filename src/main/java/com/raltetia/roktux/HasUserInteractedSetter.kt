/*
 * Any call sets the user-interaction flag to true; nothing here resets it.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState

internal class HasUserInteractedSetter(
    private val hasUserInteractedDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        hasUserInteractedDelegate.value = true
    }
}
