/*
 * Collects a flow into a suspending callback only while the lifecycle owner is resumed. The object
 * registers itself as an observer when it is constructed.
 */
package com.cysanex.fid.android.shared.base

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class ObserverWhileResumedImpl<T>(lifecycleOwner: LifecycleOwner, private val flow: Flow<T>, private val collector: suspend (T)->Unit) :
    DefaultLifecycleObserver {
    private var job: Job? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        // Cancelling stops collection, and the next onResume starts a new collection.
        job?.cancel()
        job = null
    }

    override fun onResume(owner: LifecycleOwner) {
        // The job runs in the owner's lifecycleScope, so it also ends when that scope is
        // cancelled.
        job = owner.lifecycleScope.launch {
            flow.collect { collector(it) }
        }
    }
}
