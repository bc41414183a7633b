package com.lorrovia.sdk.ubform.db

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.Flow

/**
 * One table of the feedback SDK's SQLite database: its SQL templates and what runs on create and on
 * a version change.
 */
internal interface TableSchema {
    val tableName: String
    val dropTemplate: String
    val createTemplate: String
    fun createTableSql(): String
    fun dropTableSql(): String
    fun onCreate(sqLiteDatabase: SQLiteDatabase): Flow<Unit>
    fun onChangeDbVersion(sqLiteDatabase: SQLiteDatabase): Flow<Unit>
}
