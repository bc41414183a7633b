/*
 * Stores one widget as a Room row in the widgets table, keyed by widget_id. The version, alias and
 * matched slots are required. Every display setting is nullable and defaults to null, so a missing
 * setting stays distinct from false or zero.
 */
package com.telverio.androidsdk.internal.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.telverio.androidsdk.internal.data.local.WidgetConverters

/**
 * Room has no built-in column type for List values, so borderColors, borderColor and slotsMatched
 * rely on the converters registered here. Changing any ColumnInfo name changes the table schema
 * Room expects.
 */
@Entity(tableName = "widgets")
@TypeConverters(WidgetConverters::class)
data class WidgetEntity(
    @PrimaryKey @ColumnInfo(name = "widget_id") val id: String,
    @ColumnInfo(name = "widget_version") val widgetVersion: String,
    @ColumnInfo(name = "alias") val alias: String,
    @ColumnInfo(name = "showPlayButton") val showPlayButton: Boolean? = null,
    @ColumnInfo(name = "showFeedStoryCoverAndTitle") val showFeedStoryCoverAndTitle: Boolean? = null,
    @ColumnInfo(name = "spacing") val spacing: Int? = null,
    @ColumnInfo(name = "borderColors") val borderColors: List<List<Int>>? = null,
    @ColumnInfo(name = "reorderedReadStories") val reorderedReadStories: Boolean? = null,
    @ColumnInfo(name = "playIcon") val playIcon: String? = null,
    @ColumnInfo(name = "borderColor") val borderColor: List<Int>? = null,
    @ColumnInfo(name = "enableRead") val enableRead: Boolean? = null,
    @ColumnInfo(name = "borderRadius") val borderRadius: Int? = null,
    @ColumnInfo(name = "showLabels") val showLabels: Boolean? = null,
    @ColumnInfo(name = "playerBorderRadius") val playerBorderRadius: Int? = null,
    @ColumnInfo(name = "slotsMatched") val slotsMatched: List<String>
)
