/*
 * Serves as the cleanup result of a disposable effect: dispose detaches the URL effect observer
 * from the owner's lifecycle, so it stops receiving onResume.
 */
package com.raltetia.roktux

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

internal class RemoveUrlEffectObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: CurrentUrlEffectObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
