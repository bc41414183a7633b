/*
 * Reads every defaultevents row whose campaignId is one of the given ids, quoting each id with
 * QuoteCampaignId and joining them with commas.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

internal class ByIdsQuery(private val ids: List<String>) : (SQLiteDatabase) -> Cursor {
    override fun invoke(database: SQLiteDatabase): Cursor {
        // For the ids a and b' the clause becomes IN ('a','b''').
        return database.rawQuery(
            "SELECT * FROM defaultevents WHERE campaignId IN (${ids.joinToString(
                separator = ",",
                transform = QuoteCampaignId
            )})", null
        )
    }
}
