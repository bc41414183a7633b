package com.solraren.android.compose.analytics

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs the block each time its lifecycle is resumed.
 */
internal class ResumeObserver(private val block: () -> Unit) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        block()
    }
}
