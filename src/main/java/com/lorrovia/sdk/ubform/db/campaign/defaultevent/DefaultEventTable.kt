/*
 * Describes the nine-column defaultevents table keyed by id, and builds its create and drop SQL by
 * filling format templates. onCreate creates the table only when it is absent, while
 * onChangeDbVersion drops and recreates it, which discards the stored events.
 */
package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.db.TableSchema
import com.lorrovia.sdk.ubform.utils.ext.runAsFlow
import kotlinx.coroutines.flow.Flow

internal class DefaultEventTable : TableSchema {
    override val tableName = TABLE_NAME
    override val dropTemplate: String = "DROP TABLE IF EXISTS %s"
    override val createTemplate: String =
        "CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s VARCHAR, %s INTEGER DEFAULT 0, %s VARCHAR);"

    /**
     * The arguments fill the ten placeholders in order, so a column's position sets its type.
     * resetDuration, the eighth column, is the only INTEGER one and defaults to 0, so reordering
     * the arguments would move that type to another column.
     */
    override fun createTableSql(): String {
        return String.format(
            createTemplate,
            tableName,
            COLUMN_ID,
            COLUMN_TARGETING_ID,
            COLUMN_CAMPAIGN_ID,
            COLUMN_CAMPAIGN_FORM_ID,
            COLUMN_MODULES,
            COLUMN_BANNER_POSITION,
            COLUMN_CREATED_AT,
            COLUMN_RESET_DURATION,
            COLUMN_LAST_MODIFIED_AT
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
            // Dropping first matters because CREATE TABLE IF NOT EXISTS leaves an existing table
            // and its old columns in place.
            it.execSQL(dropTableSql())
            it.execSQL(createTableSql())
        }
    }

    companion object {
        const val TABLE_NAME = "defaultevents"
        const val COLUMN_ID = "id"
        const val COLUMN_TARGETING_ID = "targetingId"
        const val COLUMN_CAMPAIGN_ID = "campaignId"
        const val COLUMN_CAMPAIGN_FORM_ID = "campaignFormId"
        const val COLUMN_MODULES = "modules"
        const val COLUMN_BANNER_POSITION = "bannerPosition"
        const val COLUMN_CREATED_AT = "createdAt"
        const val COLUMN_RESET_DURATION = "resetDuration"
        const val COLUMN_LAST_MODIFIED_AT = "lastModifiedAt"
    }
}
