/*
 * Room join table that links story ids to alias ids, one row per link.
 */
package com.telverio.androidsdk.internal.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key allows each story–alias pair only once.
 */
@Entity(tableName = "rel_story_alias", primaryKeys = ["feed_story_id", "feed_alias_id"])
internal data class StoryWithAlias(
    @ColumnInfo(name = "feed_story_id")
    val storyId: String,
    @ColumnInfo(name = "feed_alias_id")
    val aliasId: String,
)
