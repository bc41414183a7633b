package app.provider

import account.models.AddressTunnelData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import provider.AddressTunnelDataProvider

/**
 * One shared instance, so every publisher and collector uses the same flow.
 */
@Singleton
class EventRepository @Inject constructor(
): AddressTunnelDataProvider {
    /**
     * A slow collector can miss events, because only the newest pending one is kept while it is
     * busy.
     */
    private val mutableEvents = MutableSharedFlow<AddressTunnelData>(
        replay = 0, // emit only to currently-active collectors
        extraBufferCapacity = 1, // small buffer so tryEmit is non-suspending
        onBufferOverflow = BufferOverflow.DROP_OLDEST // if buffer full, drop oldest
    )

    /**
     * Read-only view, so collectors cannot emit. With replay = 0, events published while nobody
     * collects are lost.
     */
    override val events: SharedFlow<AddressTunnelData> = mutableEvents.asSharedFlow()

    /**
     * Publish an event to collectors. This uses tryEmit() and therefore will NOT suspend.
     */
    fun publish(data: AddressTunnelData) {
        // tryEmit is fine here: buffer + DROP_OLDEST ensures it returns true
        mutableEvents.tryEmit(data)
    }
}
