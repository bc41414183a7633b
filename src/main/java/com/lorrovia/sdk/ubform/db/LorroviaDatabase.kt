/*
 * Opens the feedback SDK's SQLite database at version 1 and builds it from three table schemas:
 * the default events, their queue and their tracking values. Creating the database and any version
 * change both run every schema's flow, in list order.
 */
package com.lorrovia.sdk.ubform.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventQueueTable
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventTable
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventTrackingTable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking

/**
 * The feedback SDK's SQLite database: one table per [TableSchema].
 */
internal class LorroviaDatabase(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    private val tables: List<TableSchema> =
        listOf(DefaultEventTable(), DefaultEventQueueTable(), DefaultEventTrackingTable())

    override fun onCreate(db: SQLiteDatabase) {
        // runBlocking makes the helper wait for each schema's flow, which does nothing until it is
        // collected.
        runBlocking { tables.forEach { it.onCreate(db).collect() } }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        runBlocking { tables.forEach { it.onChangeDbVersion(db).collect() } }
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Sends downgrades through onUpgrade, where SQLiteOpenHelper's default downgrade would
        // throw.
        onUpgrade(db, oldVersion, newVersion)
    }

    companion object {
        const val DATABASE_NAME = "lorrovia.db"
        const val DATABASE_VERSION = 1
    }
}
