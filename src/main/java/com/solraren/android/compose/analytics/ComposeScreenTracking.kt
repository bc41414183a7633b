package com.solraren.android.compose.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.ui.semantics.LifecycleObserverHandle

/**
 * Registers a [ResumeObserver] for [block] on the current lifecycle owner for as long as this is in composition.
 */
@Composable
fun TriggeredOnResume(block: () -> Unit) {
    val owner = LocalLifecycleOwner.current
    // Keyed on the owner, so a new lifecycle owner disposes the old registration and registers the
    // observer again on the new one.
    DisposableEffect(owner) {
        val observer = ResumeObserver(block)
        owner.lifecycle.addObserver(observer)
        // This handle is the effect's disposal result; it is disposed when the owner changes or
        // this call leaves composition.
        LifecycleObserverHandle(owner, observer)
    }
}
