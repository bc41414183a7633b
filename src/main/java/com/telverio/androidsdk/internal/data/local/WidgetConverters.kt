/*
 * Encodes WidgetEntity's list columns as text with kotlinx.serialization's default Json, and
 * decodes them back. StoryDao_Impl calls these methods directly when it binds and reads widget
 * rows. The nullable pairs pass null straight through, while fromStrings and toStrings require
 * non-null values.
 */
package com.telverio.androidsdk.internal.data.local

import androidx.room.TypeConverter
import kotlinx.serialization.json.Json

/**
 * Stores the list columns of WidgetEntity as JSON text; a null list stays NULL.
 */
internal class WidgetConverters {
    @TypeConverter
    fun fromColorLists(value: List<List<Int>>?): String? = value?.let { Json.encodeToString(it) }

    @TypeConverter
    fun toColorLists(value: String?): List<List<Int>>? = value?.let { Json.decodeFromString(it) }

    @TypeConverter
    fun fromColor(value: List<Int>?): String? = value?.let { Json.encodeToString(it) }

    @TypeConverter
    fun toColor(value: String?): List<Int>? = value?.let { Json.decodeFromString(it) }

    @TypeConverter
    fun fromStrings(value: List<String>): String = Json.encodeToString(value)

    @TypeConverter
    fun toStrings(value: String): List<String> = Json.decodeFromString(value)
}
