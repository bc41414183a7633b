/*
 * Attaches itself to the given Lifecycle and runs registered handlers once. Resume handlers fire
 * on the next resume and are then dropped. Destroy handlers fire on destroy, after which every
 * handler is dropped and the observer detaches. Each access to the handler sets locks this
 * instance.
 */
package com.raltetia.core.utilities

import android.content.Context
import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.raltetia.common.api.DestroyLifecycleHandler
import com.raltetia.common.api.ResumeLifecycleHandler
import com.raltetia.common.api.RoktLifeCycleObserver

internal class RoktLifeCycleObserverImpl(
    context: Context,
    private val lifecycle: Lifecycle,
) : DefaultLifecycleObserver,
    RoktLifeCycleObserver {
    private val resumeListeners = mutableSetOf<ResumeLifecycleHandler>()
    private val destroyListeners = mutableSetOf<DestroyLifecycleHandler>()

    init {
        // Lifecycle observers must be added on the main thread, so registration is posted to the
        // main looper and happens after the constructor returns, not during it.
        Handler(context.mainLooper).post {
            lifecycle.addObserver(this)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        synchronized(this@RoktLifeCycleObserverImpl) {
            // Iterating a copy means a handler that deregisters or registers from inside resume()
            // cannot break the loop.
            resumeListeners.toList().forEach { listener -> listener.resume() }
            // Clearing after the calls makes each resume handler one-shot; it must register again
            // to hear a later resume.
            resumeListeners.clear()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        synchronized(this@RoktLifeCycleObserverImpl) {
            destroyListeners.toList().forEach { listener -> listener.destroy() }
            // Pending resume handlers are dropped on destroy without being called.
            resumeListeners.clear()
            destroyListeners.clear()
            lifecycle.removeObserver(this@RoktLifeCycleObserverImpl)
        }
    }

    override fun registerResumeHandler(resumeHandler: ResumeLifecycleHandler) {
        synchronized(this@RoktLifeCycleObserverImpl) {
            resumeListeners.add(resumeHandler)
        }
    }

    override fun deregister(resumeHandler: ResumeLifecycleHandler) {
        synchronized(this@RoktLifeCycleObserverImpl) {
            resumeListeners.remove(resumeHandler)
        }
    }

    override fun registerDestroyHandler(destroyHandler: DestroyLifecycleHandler) {
        synchronized(this@RoktLifeCycleObserverImpl) {
            destroyListeners.add(destroyHandler)
        }
    }

    override fun deregister(destroyHandler: DestroyLifecycleHandler) {
        synchronized(this@RoktLifeCycleObserverImpl) {
            destroyListeners.remove(destroyHandler)
        }
    }
}
