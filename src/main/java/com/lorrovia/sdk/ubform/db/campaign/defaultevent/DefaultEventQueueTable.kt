/*
 * Describes the defaulteventqueue table, with a text primary key id and a text createdAt column,
 * and builds its create and drop SQL from format templates. onCreate creates the table only when
 * it is absent, while onChangeDbVersion drops and recreates it, so queued rows are lost on a
 * version change.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.db.TableSchema
import com.lorrovia.sdk.ubform.utils.ext.runAsFlow
import kotlinx.coroutines.flow.Flow

internal class DefaultEventQueueTable : TableSchema {
    override val tableName = TABLE_NAME
    override val dropTemplate: String = "DROP TABLE IF EXISTS %s"
    override val createTemplate: String =
        "CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR);"

    override fun createTableSql(): String {
        return String.format(
            createTemplate,
            tableName,
            COLUMN_ID,
            COLUMN_CREATED_AT
        )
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
            // Dropping first is needed because the create statement uses IF NOT EXISTS and would
            // otherwise leave the old table untouched.
            it.execSQL(dropTableSql())
            it.execSQL(createTableSql())
        }
    }

    companion object {
        const val TABLE_NAME = "defaulteventqueue"
        const val COLUMN_ID = "id"
        const val COLUMN_CREATED_AT = "createdAt"
    }
}
