/*
 * Counts app lifecycle transitions observed on a LifecycleOwner and sums the time spent in the
 * foreground, keying each event by name. onStart stores a timestamp, and the next onStop subtracts
 * it to record a duration event alongside the background count.
 */
package com.solraren.android.internal.core.telemetry.collector

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.solraren.android.internal.core.telemetry.event.AppLifeCycleEvent

internal class AppLifeCycleEventCollector(
  private val currentTime: () -> Long,
  lifecycleOwner: LifecycleOwner,
) : DefaultLifecycleObserver {
  private val events = mutableMapOf<String, AppLifeCycleEvent>()
  private var foregroundStartTime = 0L

  constructor(lifecycleOwner: LifecycleOwner) : this({ System.currentTimeMillis() }, lifecycleOwner)

  init {
    // addObserver replays callbacks up to the owner's current state, which can call recordEvent
    // right away. The properties above are already initialized at that point because they come
    // before this block.
    lifecycleOwner.lifecycle.addObserver(this)
  }

  // Merges the event into the one already recorded under the same name, if any
  fun recordEvent(event: AppLifeCycleEvent) {
    events[event.name] = events[event.name]?.let { it.merge(event) as AppLifeCycleEvent } ?: event
  }

  override fun onCreate(owner: LifecycleOwner) {
    recordEvent(AppLifeCycleEvent("start", 1))
  }

  override fun onStart(owner: LifecycleOwner) {
    foregroundStartTime = currentTime()
    recordEvent(AppLifeCycleEvent("foreground", 1))
  }

  override fun onStop(owner: LifecycleOwner) {
    // With the default millisecond clock, a start at 1000 and a stop at 4500 record a duration of
    // 3500. An onStop with no earlier onStart subtracts 0.
    val foregroundDuration = currentTime() - foregroundStartTime
    recordEvent(AppLifeCycleEvent("duration", foregroundDuration))
    recordEvent(AppLifeCycleEvent("background", 1))
  }
}
