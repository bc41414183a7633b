package com.telverio.androidsdk.internal.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telverio.androidsdk.internal.data.model.AliasEntity
import com.telverio.androidsdk.internal.data.model.StoryEntity
import com.telverio.androidsdk.internal.data.model.StoryWithAlias
import com.telverio.androidsdk.internal.data.model.WidgetEntity

/**
 * The stories cache of JOINDatabase. The build runs no Room compiler, so its implementation,
 * StoryDao_Impl, is written by hand in the form Room generates.
 * The cache holds the stories of one team at a time: initialize stores the team id and deletes
 * what an earlier team left.
 */
@Dao
internal interface EventDao {
    // Empties the four tables in one transaction.
    suspend fun clearAll()

    // Empties the four tables in one transaction: they hold only the given team's content.
    suspend fun deleteByTeamId(teamId: String)

    @Query("SELECT COUNT(*) FROM stories")
    suspend fun getCount(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStories(stories: List<StoryEntity>)

    @Query("SELECT stories.* FROM stories INNER JOIN rel_story_alias ON stories.story_id = rel_story_alias.feed_story_id WHERE rel_story_alias.feed_alias_id = ? ORDER BY stories.position")
    suspend fun getStories(alias: String): List<StoryEntity>

    @Query("SELECT * FROM stories WHERE story_id = ?")
    suspend fun getStory(id: String): StoryEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWidget(widget: WidgetEntity)

    @Query("SELECT * FROM widgets WHERE widget_id = ?")
    suspend fun getWidget(id: String): WidgetEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStoryWithAlias(storyWithAlias: StoryWithAlias)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAlias(alias: AliasEntity)
}
