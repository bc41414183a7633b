/*
 * Removes a wrapped event observer when its lifecycle owner is destroyed, so the observer is
 * dropped from the live data without a manual call.
 */
package com.cysanex.fid.android.events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

/***
 * This class makes sure the observer is unregistered by onDestroy callback
 */
class EventLifecycleObserver<T>(private val observer: Observer<in T>, private val owner: LifecycleOwner, private val liveData: SingleBroadCastEventLiveData<T>) :
    EventObserver<T>(observer), LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        liveData.removeObserver(observer)
        // Removing this object from the owner's lifecycle stops further lifecycle callbacks into
        // it after destruction.
        owner.lifecycle.removeObserver(this)
    }
}
