package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.sqlite.SQLiteDatabase
import app.data.EventModel
import kotlin.jvm.internal.Ref

/**
 * Reconciles stored default events with the fetched list in one database call and returns how many
 * local and new events it processed.
 */
internal class RefreshAllTransaction(
    private val localListIsEmpty: Ref.BooleanRef,
    private val defaultEvents: List<EventModel>,
    private val localDefaultEvents: Ref.ObjectRef<List<EventModel>>,
    private val dao: DefaultEventDaoImpl
) : (SQLiteDatabase) -> Int {
    override fun invoke(db: SQLiteDatabase): Int {
        var count = 0
        // Case1: Local list is empty --> insert all response's
        if (localListIsEmpty.element) {
            defaultEvents.forEach {
                dao.insertDefaultEvent(db, it)
                count++
            }
        } else {
            // For Case1: Returned 0 events but local database is not empty -> delete
            // localDatabase Case2: Found an existing ID Case2a: Returned lastModifiedAt is greater
            // than local's -> update Case2b: Otherwise -> insert the returned one
            // Case3: Remote hasn't the same id --> delete local
            localDefaultEvents.element.forEach { localDefaultEvent ->
                val commonIDList =
                    defaultEvents.filter { it.fetchCampaignId() == localDefaultEvent.fetchCampaignId() }
                if (commonIDList.isEmpty()) {
                    db.delete(
                        DefaultEventTable.TABLE_NAME,
                        "${DefaultEventTable.COLUMN_CAMPAIGN_ID} = ?",
                        arrayOf(localDefaultEvent.fetchCampaignId())
                    )
                } else {
                    // only the first remote event with this campaign id is considered
                    val defaultEventRemote = commonIDList[0]
                    // when the same ID is synced from the server and the local one, check which
                    // has the latest last modified time
                    if ((defaultEventRemote.fetchLastModifiedTime()!!) > localDefaultEvent.fetchLastModifiedTime()!!) {
                        dao.updateDefaultEvent(db, localDefaultEvent, defaultEventRemote)
                    } else {
                        dao.insertDefaultEvent(db, defaultEventRemote)
                    }
                }
                // Counted whether deleted, updated or inserted. Example: local A, B and fetched B,
                // C give A deleted, B kept, C inserted, count 3.
                count++
            }

            // Cover remote default events which don't exist locally --> insert
            val localIDList: List<String> =
                localDefaultEvents.element.map { it.fetchCampaignId() }
            // Every fetched entry with an unknown id is inserted, duplicates included; the deletes
            // above do not change localIDList.
            for (remoteDefaultEvent in defaultEvents) {
                if (!localIDList.contains(remoteDefaultEvent.fetchCampaignId())) {
                    dao.insertDefaultEvent(db, remoteDefaultEvent)
                    count++
                }
            }
        }
        return count
    }
}
