/*
 * Adds itself to the owner's lifecycle as it is built, so no further call is needed. Each onStart
 * launches one collecting job in the owner's lifecycleScope and keeps it in job. onStop cancels
 * that job and sets job to null until the next start.
 */
package com.cysanex.fid.android.shared.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects flow only between onStart and onStop, restarting collection from the start on every
 * start.
 */
class ObserverWhileStartedImpl<T>(lifecycleOwner: LifecycleOwner, private val flow: Flow<T>, private val collector: suspend (T) -> Unit) :
    DefaultLifecycleObserver {
    private var job: Job? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        job = owner.lifecycleScope.launch {
            flow.collect { collector(it) }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        job?.cancel()
        job = null
    }
}
