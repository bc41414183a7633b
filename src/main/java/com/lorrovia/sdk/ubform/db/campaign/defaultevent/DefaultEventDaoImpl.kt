/*
 * Keeps the feedback campaigns' default events in SQLite through one shared database handle. Event
 * definitions live in the default-event table, campaign ids waiting to be shown in the queue
 * table, and counters, timestamps and app values as keyed text that readTracking reads from the
 * tracking table. Each method's database work runs when its returned flow is collected. mapEvent
 * turns rows into EventModel objects, and values writes them back, storing the modules as
 * modulesJson's JSON array. refreshAll and getEventIds each run inside one transaction, so a
 * failure rolls back their changes.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.data.AttributeStore
import app.data.EventModel
import com.lorrovia.sdk.ubform.utils.ext.runAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import mapper.ModulesMapper
import org.json.JSONArray
import org.json.JSONObject
import kotlin.jvm.internal.Ref

/**
 * [DefaultEventDao] on the SDK's SQLite database.
 */
class DefaultEventDaoImpl(val database: SQLiteDatabase) : DefaultEventDao {

    override fun refreshAll(defaultEvents: List<EventModel>): Flow<Int> = flow {
        val localDefaultEvents = Ref.ObjectRef<List<EventModel>>()
        // The local events are read through getAll before the transaction starts. They, and a flag
        // telling whether there were none, go to RefreshAllTransaction, whose result is the count
        // emitted.
        localDefaultEvents.element = getAll().first()
        val localListIsEmpty = Ref.BooleanRef()
        localListIsEmpty.element = localDefaultEvents.element.isEmpty()
        database.beginTransaction()
        try {
            val count = RefreshAllTransaction(localListIsEmpty, defaultEvents, localDefaultEvents, this@DefaultEventDaoImpl)
                .invoke(database)
            // Runs in the same transaction as the refresh, so the erasable tracking values are
            // cleared only together with it.
            ClearErasableTracking(database)
            database.setTransactionSuccessful()
            // emit hands the count to the collector before endTransaction, so the collector's
            // handling of it runs while the transaction is still open.
            emit(count)
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Failures of the query or of mapping the rows go to emitEmptyEventListOnError instead of
     * straight to the collector.
     */
    override fun getAll(): Flow<List<EventModel>> =
        EventModelFlow(database.runAsFlow(GetAllQuery), this).catch { emitEmptyEventListOnError(it) }

    /**
     * Writes with the third argument true, where putValue, storeEvent, getStartTime and
     * updateTimestamp pass false; load and getValue read both kinds alike.
     */
    override fun save(key: String, value: String): Flow<Int> =
        database.runAsFlow(UpdateTrackingAction(key, value, true))

    override fun load(key: String): Flow<String?> = database.runAsFlow { readTracking(it, key) }

    override fun updateTargeting(campaignId: String, dicePercentage: Int): Flow<Int> =
        UpdatePercentageFlow(
            database.runAsFlow(CampaignEventsQuery(campaignId)).filterNotNull(), this, campaignId, dicePercentage
        )

    /**
     * Returns the stored start time. When none is stored, or the stored text is not a number, it
     * returns the current time and stores it, so later calls parse that same value back.
     */
    override fun getStartTime(): Flow<Long> = load(KEY_START_TIME).map { stored ->
        stored?.toLongOrNull() ?: System.currentTimeMillis().also {
            UpdateTrackingAction(KEY_START_TIME, it, false).invoke(database)
        }
    }

    /**
     * Counts under "SystemEvent:" plus the event's systemEvent attribute. A stored "4" becomes 5,
     * which is written and emitted; a missing or non-numeric count is taken as 0, giving 1. A
     * missing attribute yields the key "SystemEvent:null".
     */
    override fun storeEvent(systemEventData: AttributeStore): Flow<Int> = database.runAsFlow { db ->
        val key = "SystemEvent:" + systemEventData.attributes["systemEvent"]
        val count = (readTracking(db, key)?.toIntOrNull() ?: 0) + 1
        UpdateTrackingAction(key, count, false).invoke(db)
        count
    }

    override fun getValue(key: String): Flow<String?> = load(key)

    override fun putValue(key: String, value: Any): Flow<Int> =
        database.runAsFlow(UpdateTrackingAction(key, value, false))

    override fun deleteValue(key: String): Flow<Int> = database.runAsFlow { db ->
        db.delete(DefaultEventTrackingTable.TABLE_NAME, "${DefaultEventTrackingTable.COLUMN_ID} = ?", arrayOf(key))
    }

    override fun insertEvent(campaignId: String, createdAt: String): Flow<Int> = database.runAsFlow { db ->
        val values = ContentValues().apply {
            put(DefaultEventQueueTable.COLUMN_ID, campaignId)
            put(DefaultEventQueueTable.COLUMN_CREATED_AT, createdAt)
        }
        // insertWithOnConflict returns -1 on failure, so the flow emits 0 then and 1 otherwise;
        // with CONFLICT_REPLACE, a conflicting row is replaced instead of the insert failing.
        if (db.insertWithOnConflict(DefaultEventQueueTable.TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE) < 0) 0 else 1
    }

    /**
     * Reading the ids and emptying the queue share one transaction, so each queued id is handed
     * out once and a failed read deletes nothing. The sequence stops at the end of the cursor or
     * at the first null id.
     */
    override fun getEventIds(): Flow<List<String>> = database.runAsFlow { db ->
        db.beginTransaction()
        try {
            val ids = db.query(
                DefaultEventQueueTable.TABLE_NAME, arrayOf(DefaultEventQueueTable.COLUMN_ID),
                null, null, null, null, DefaultEventQueueTable.COLUMN_CREATED_AT
            ).use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList() }
            db.delete(DefaultEventQueueTable.TABLE_NAME, null, null)
            db.setTransactionSuccessful()
            ids
        } finally {
            db.endTransaction()
        }
    }

    override fun getEvents(campaignIds: List<String>): Flow<List<EventModel>> =
        EventModelFlow(database.runAsFlow(ByIdsQuery(campaignIds)), this).catch { emitEmptyEventListOnErrorForIds(it) }

    /**
     * The current time is taken when this method is called, not when its flow is collected.
     */
    override fun updateTimestamp(): Flow<Int> =
        database.runAsFlow(UpdateTrackingAction(KEY_LAST_LAUNCH_TIME, System.currentTimeMillis(), false))

    override fun getLastUpdateTime(): Flow<Long> =
        LastLaunchTimeFlow(database.runAsFlow(LastLaunchTimeQuery)).catch { emitZeroLaunchTimeOnError(it) }

    /**
     * Only the first matching row counts; with no match the result is null, and use closes the
     * cursor either way.
     */
    private fun readTracking(db: SQLiteDatabase, key: String): String? = db.rawQuery(
        "SELECT ${DefaultEventTrackingTable.COLUMN_TRACKING_DATA} FROM ${DefaultEventTrackingTable.TABLE_NAME} WHERE ${DefaultEventTrackingTable.COLUMN_ID} = ?",
        arrayOf(key)
    ).use { if (it.moveToFirst()) it.getString(0) else null }

    fun mapEvent(cursor: Cursor): EventModel {
        fun text(column: String): String? = cursor.getString(cursor.getColumnIndexOrThrow(column))
        // getColumnIndexOrThrow turns a missing column into an exception; a null id becomes an
        // empty string, and null modules become an empty JSON array.
        return EventModel(
            id = text(DefaultEventTable.COLUMN_ID).orEmpty(),
            modules = ModulesMapper.parseModules(JSONArray(text(DefaultEventTable.COLUMN_MODULES) ?: "[]")),
            campaignId = text(DefaultEventTable.COLUMN_CAMPAIGN_ID),
            campaignFormId = text(DefaultEventTable.COLUMN_CAMPAIGN_FORM_ID),
            targetingId = text(DefaultEventTable.COLUMN_TARGETING_ID),
            bannerPosition = text(DefaultEventTable.COLUMN_BANNER_POSITION),
            createdAt = text(DefaultEventTable.COLUMN_CREATED_AT),
            resetDuration = cursor.getLong(cursor.getColumnIndexOrThrow(DefaultEventTable.COLUMN_RESET_DURATION)),
            lastModifiedTime = text(DefaultEventTable.COLUMN_LAST_MODIFIED_AT)
        )
    }

    fun insertDefaultEvent(db: SQLiteDatabase, event: EventModel) {
        db.insertWithOnConflict(DefaultEventTable.TABLE_NAME, null, values(event), SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun updateDefaultEvent(db: SQLiteDatabase, local: EventModel, remote: EventModel) {
        // The row is found by the local event's id but rewritten with all of the remote event's
        // values, its id included.
        db.update(DefaultEventTable.TABLE_NAME, values(remote), "${DefaultEventTable.COLUMN_ID} = ?", arrayOf(local.id))
    }

    private fun values(event: EventModel) = ContentValues().apply {
        put(DefaultEventTable.COLUMN_ID, event.id)
        put(DefaultEventTable.COLUMN_TARGETING_ID, event.targetingId)
        put(DefaultEventTable.COLUMN_CAMPAIGN_ID, event.campaignId)
        put(DefaultEventTable.COLUMN_CAMPAIGN_FORM_ID, event.campaignFormId)
        put(DefaultEventTable.COLUMN_MODULES, modulesJson(event))
        put(DefaultEventTable.COLUMN_BANNER_POSITION, event.bannerPosition)
        put(DefaultEventTable.COLUMN_CREATED_AT, event.createdAt)
        put(DefaultEventTable.COLUMN_RESET_DURATION, event.resetDuration)
        put(DefaultEventTable.COLUMN_LAST_MODIFIED_AT, event.lastModifiedTime)
    }

    /**
     * Extras are put after the four fixed keys, so an extra named type, value, comparison or rule
     * replaces that field in the stored JSON.
     */
    private fun modulesJson(event: EventModel): String = JSONArray().apply {
        event.modules.forEach { module ->
            put(JSONObject().apply {
                put("type", module.type.value)
                put("value", module.value)
                put("comparison", module.moduleComparison.value)
                put("rule", module.moduleRule.value)
                module.extras.forEach { put(it.key, it.value) }
            })
        }
    }.toString()

    /** Orders events by creation time, then by id. */
    class DefaultEventComparator : Comparator<EventModel> {
        // compareValuesBy puts a null createdAt before any text, and events with the same
        // createdAt fall back to id order.
        override fun compare(first: EventModel, second: EventModel): Int =
            compareValuesBy(first, second, { it.createdAt }, { it.id })
    }

    companion object {
        const val KEY_START_TIME = "startTime"
        const val KEY_LAST_LAUNCH_TIME = "lastLaunchTime"
    }
}
