package com.lorrovia.sdk.ubform.db.campaign.defaultevent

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
}
