package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.raltetia.roktux.viewmodel.layout.LayoutContract

internal class CurrentUrlEffectObserver(
    private val currentUrlEffectDelegate: MutableState<LayoutContract.LayoutEffect.OpenUrlExternal?>,
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        // Verifies if there is a pending openUrl called as soon as the app regains focus.
        currentUrlEffectDelegate.value?.let {
            it.onClose(it.id)
            // Cleared after onClose so a later resume does not report the same URL closing a
            // second time.
            currentUrlEffectDelegate.value = null
        }
    }
}
