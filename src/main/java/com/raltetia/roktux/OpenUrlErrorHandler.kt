/*
 * Reports a failed external URL open to the effect's onError with its id, after clearing the
 * pending URL effect.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import com.raltetia.roktux.viewmodel.layout.LayoutContract

internal class OpenUrlErrorHandler(
    private val effect: LayoutContract.LayoutEffect,
    private val currentUrlEffectDelegate: MutableState<LayoutContract.LayoutEffect.OpenUrlExternal?>,
) : (Throwable) -> Unit {
    /**
     * The effect must be an OpenUrlExternal, or the cast throws.
     */
    override fun invoke(throwable: Throwable) {
        // Cleared first, so a later onResume in CurrentUrlEffectObserver finds null and does not
        // also call onClose for this effect.
        currentUrlEffectDelegate.value = null
        (effect as LayoutContract.LayoutEffect.OpenUrlExternal).onError(effect.id, throwable)
    }
}
