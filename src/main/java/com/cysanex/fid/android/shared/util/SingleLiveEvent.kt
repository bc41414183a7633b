package com.cysanex.fid.android.shared.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 *
 * This LiveData only calls the observable if there's an explicit call to setValue() or call().
 *
 *
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T?>() {
    /**
     * Set by each setValue and cleared by the first observer wrapper that delivers. Any other
     * observer sees the change but skips it.
     */
    private val mPending = AtomicBoolean(false)

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    @MainThread
    fun call() {
        // Emits null as a bare signal. Observers must accept null.
        value = null
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        hasActiveObservers()

        super.observe(owner, Observer { t: T? ->
            if (mPending.compareAndSet(true, false)) {
                // A new observer gets no replay of a value already consumed.
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // Set before super so the wrapper sees the flag during synchronous dispatch.
        mPending.set(true)
        super.setValue(value)
    }

    private companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
