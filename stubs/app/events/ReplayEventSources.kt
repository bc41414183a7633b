// Stand-in for the session-replay SDK's event publishers and replay stores, which are not rebuilt: NorlaVo builds
// them over the event store and the SDK's preferences and hands them to the recording engine.
package app.events

import java.util.Properties
import preferences.PreferencesStore
import com.solraren.android.core.system.DeviceInfo

class NetworkEventPublisher(private val eventStore: EventStore)

class JsErrorEventPublisher(private val eventStore: EventStore)

class CustomErrorEventPublisher(private val eventStore: EventStore)

class WebViewEventPublisher(private val eventStore: EventStore)

class WebViewAssetHashesPublisher(private val eventStore: EventStore)

class DeviceInfoWrapper(private val deviceInfo: DeviceInfo, private val eventStore: EventStore)

class SessionEventFilter(private val eventStore: EventStore, private val preferencesStore: PreferencesStore)

class ReplayIdStore(private val preferencesStore: PreferencesStore)

class ReplayPreferences(private val preferencesStore: PreferencesStore)

internal class ReplayWriter(private val replayBatchStorage: ReplayBatchStorage)

class QuickLinkProvider(private val instantiator: Instantiator, private val properties: Properties) {
    /** The link to the session's replay: none (empty), as no replay is recorded. */
    fun currentLink(): String = ""
}

/** A crash handed to NorlaVo.handleCrash. */
class CrashEvent

/** The time of a crash, queued after it. */
class TimestampEvent(val timestamp: Long)
