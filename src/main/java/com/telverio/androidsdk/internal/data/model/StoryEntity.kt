/*
 * Defines one row of the Room table stories: the story_id primary key, the widget it belongs to,
 * its links and text, chapter float pairs, interactions, and position, read, sound and subtitle
 * flags. The ColumnInfo names fix the stored column names, so renaming a property keeps its
 * column, while editing a name string changes the schema. position and isRead default to 0 and
 * false when not given.
 */
package com.telverio.androidsdk.internal.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.telverio.androidsdk.internal.data.local.Converters

/**
 * Room cannot store list columns such as chapters and interactions directly, so it relies on the
 * type converters registered here for them.
 */
@TypeConverters(Converters::class)
@Entity(tableName = "stories")
data class StoryEntity(

    @PrimaryKey
    @ColumnInfo(name = "story_id")
    val id: String,

    @ColumnInfo(name = "story_version")
    val storyVersion: String,

    @ColumnInfo(name = "widget_id")
    val widgetId: String,

    @ColumnInfo(name = "analyticsId")
    val analyticsId: String,

    @ColumnInfo(name = "lastPublishDate")
    val lastPublishDate: Long,

    @ColumnInfo(name = "url")
    val url: String,

    @ColumnInfo(name = "title")
    val title: String,

    @ColumnInfo(name = "label")
    val label: String,

    @ColumnInfo(name = "thumbnail")
    val thumbnail: String,

    @ColumnInfo(name = "poster")
    val poster: String,

    @ColumnInfo(name = "coverType")
    val coverType: String,

    @ColumnInfo(name = "chapters")
    val chapters: List<Pair<Float, Float>>,

    @ColumnInfo(name = "interactions")
    val interactions: List<Interaction>,

    @ColumnInfo(name = "position")
    val position: Int = 0,

    @ColumnInfo(name = "isRead")
    val isRead: Boolean = false,

    @ColumnInfo(name = "hasSound")
    val hasSound: Boolean,

    @ColumnInfo(name = "hasSubtitles")
    val hasSubtitles: Boolean
)
