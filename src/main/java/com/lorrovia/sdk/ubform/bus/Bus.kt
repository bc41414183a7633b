package com.lorrovia.sdk.ubform.bus

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * In-process message bus of the feedback SDK: each posted message goes to the observers of its
 * event.
 */
object Bus {
    private val observers = ConcurrentHashMap<BusEvent, CopyOnWriteArrayList<(Any?) -> Unit>>()

    fun subscribe(event: BusEvent, observer: (Any?) -> Unit) {
        observers.getOrPut(event) { CopyOnWriteArrayList() }.add(observer)
    }

    fun post(event: BusEvent, data: Any?) {
        observers[event]?.forEach { it(data) }
    }
}
