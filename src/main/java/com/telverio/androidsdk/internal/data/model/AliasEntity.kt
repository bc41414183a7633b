/*
 * Room entity for the "alias" table, where each row holds one alias string that is also the
 * primary key, so one string maps to one row.
 */
package com.telverio.androidsdk.internal.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "alias"
)
internal data class AliasEntity(
    @PrimaryKey
    @ColumnInfo(
        name = "alias"
    )
    val alias: String
)
