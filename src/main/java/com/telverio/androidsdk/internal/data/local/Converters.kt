/*
 * Lets Room keep a story's chapters and interactions in single text columns by encoding each list
 * with kotlinx.serialization and decoding it on read.
 */
package com.telverio.androidsdk.internal.data.local

import androidx.room.TypeConverter
import com.telverio.androidsdk.internal.data.model.Interaction
import kotlinx.serialization.json.Json

/**
 * Stores the list columns of StoryEntity as JSON text.
 */
internal class Converters {
    /**
     * Decoding skips JSON keys that the Interaction class lacks, so rows written with extra fields
     * still load.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @TypeConverter
    fun fromChapters(chapters: List<Pair<Float, Float>>): String = json.encodeToString(chapters)

    @TypeConverter
    fun toChapters(value: String): List<Pair<Float, Float>> = json.decodeFromString(value)

    @TypeConverter
    fun fromInteractions(interactions: List<Interaction>): String = json.encodeToString(interactions)

    @TypeConverter
    fun toInteractions(value: String): List<Interaction> = json.decodeFromString(value)
}
