/*
 * Selects every defaultevents row whose campaignId matches the given id, passed as a bound
 * argument, and returns an open Cursor that the caller must close.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

internal class CampaignEventsQuery(private val campaignId: String) : (SQLiteDatabase) -> Cursor? {
    override fun invoke(db: SQLiteDatabase): Cursor? {
        return db.rawQuery(
            "SELECT * FROM ${DefaultEventTable.TABLE_NAME} WHERE ${DefaultEventTable.COLUMN_CAMPAIGN_ID} = ?",
            arrayOf(campaignId)
        )
    }
}
