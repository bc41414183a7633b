/*
 * Describes the SQLite table of default-event tracking rows, each keyed by a text id, with text
 * columns for the tracking data and the erasable value. The create and drop statements are filled
 * from the templates with the companion's column names, and each statement runs only when its
 * returned flow is collected.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.db.TableSchema
import com.lorrovia.sdk.ubform.utils.ext.runAsFlow
import kotlinx.coroutines.flow.Flow

/**
 * Key-value tracking rows (last launch time, shown campaigns, targeting dice) that
 * UpdateTrackingAction, LastLaunchTimeQuery and ClearErasableTracking use.
 */
internal class DefaultEventTrackingTable : TableSchema {
    override val tableName = TABLE_NAME
    override val dropTemplate: String = "DROP TABLE IF EXISTS %s"
    override val createTemplate: String =
        "CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR, %s VARCHAR);"

    override fun createTableSql(): String {
        return String.format(createTemplate, tableName, COLUMN_ID, COLUMN_TRACKING_DATA, COLUMN_ERASABLE)
    }

    override fun onCreate(sqLiteDatabase: SQLiteDatabase): Flow<Unit> {
        return sqLiteDatabase.runAsFlow {
            it.execSQL(createTableSql())
        }
    }

    override fun dropTableSql(): String {
        return String.format(dropTemplate, tableName)
    }

    override fun onChangeDbVersion(sqLiteDatabase: SQLiteDatabase): Flow<Unit> {
        return sqLiteDatabase.runAsFlow {
            it.execSQL(dropTableSql())
            // The drop must come first, because CREATE TABLE IF NOT EXISTS would otherwise keep
            // the old table; as a result, every stored tracking row is lost on a version change.
            it.execSQL(createTableSql())
        }
    }

    companion object {
        const val TABLE_NAME = "defaulteventtracking"
        const val COLUMN_ID = "id"
        const val COLUMN_TRACKING_DATA = "trackingData"
        const val COLUMN_ERASABLE = "erasable"
    }
}
