package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import app.data.AttributeStore
import app.data.EventModel
import kotlinx.coroutines.flow.Flow

/**
 * Storage of the feedback campaigns' default events and of their tracking values. Each call runs
 * when its flow is collected.
 */
interface DefaultEventDao {
    /** Replaces the stored events by the fetched ones; emits how many events were processed. */
    fun refreshAll(defaultEvents: List<EventModel>): Flow<Int>

    fun getAll(): Flow<List<EventModel>>

    /** Stores a tracking value that a refresh of the campaigns erases. */
    fun save(key: String, value: String): Flow<Int>

    /** The tracking value stored under [key], or null. */
    fun load(key: String): Flow<String?>

    /** Writes [dicePercentage] into the campaign's targeting modules; emits the rows updated. */
    fun updateTargeting(campaignId: String, dicePercentage: Int): Flow<Int>

    /** When the SDK first started on this device, in milliseconds. */
    fun getStartTime(): Flow<Long>

    /** Counts one more occurrence of the system event held in [systemEventData]; emits the new count. */
    fun storeEvent(systemEventData: AttributeStore): Flow<Int>

    /** A tracking value that survives a refresh of the campaigns, or null. */
    fun getValue(key: String): Flow<String?>

    fun putValue(key: String, value: Any): Flow<Int>

    fun deleteValue(key: String): Flow<Int>

    /** Queues the campaign whose event was met, to be shown at the next display. */
    fun insertEvent(campaignId: String, createdAt: String): Flow<Int>

    /** Takes the queued campaign ids out of the queue, oldest first. */
    fun getEventIds(): Flow<List<String>>

    /** The stored events of the given campaigns. */
    fun getEvents(campaignIds: List<String>): Flow<List<EventModel>>

    /** Marks now as the time the campaigns were last updated. */
    fun updateTimestamp(): Flow<Int>

    /** When the campaigns were last updated, in milliseconds; 0 when never. */
    fun getLastUpdateTime(): Flow<Long>
}
