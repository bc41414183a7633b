/*
 * Stores and reads the local copy of stories, widgets, widget aliases and the links between
 * stories and aliases. Each table has its own EntityInsertionAdapter, and insert runs it inside a
 * write transaction. Because every adapter uses INSERT OR REPLACE, a row that clashes with an
 * existing unique key replaces the old row. Reads go through select: it binds each argument as
 * text, runs the query on Room's coroutine executor and passes the cursor to readStory or
 * readWidget, or to an inline lambda. The small bind and read helpers at the end carry null widget
 * fields to SQL NULL and back.
 */
package com.telverio.androidsdk.internal.data.local

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.telverio.androidsdk.internal.data.model.AliasEntity
import com.telverio.androidsdk.internal.data.model.StoryEntity
import com.telverio.androidsdk.internal.data.model.StoryWithAlias
import com.telverio.androidsdk.internal.data.model.WidgetEntity
import java.util.concurrent.Callable

/**
 * EventDao over JOINDatabase, written by hand in the form Room's compiler generates it (the build
 * runs no Room compiler). JOINDatabase_Impl creates it and asks it for its required converters.
 */
internal class StoryDao_Impl(private val __db: RoomDatabase) : EventDao {
    /**
     * The one Converters instance encodes chapters and interactions in bind and decodes them in
     * readStory, so both directions of those two columns go through the same object.
     */
    private val __converters = Converters()
    /**
     * Used directly by the widget adapter and readWidget for the list columns. A null list is
     * bound as SQL NULL through bindText.
     */
    private val __widgetConverters = WidgetConverters()

    /**
     * The 17 bind indexes must stay in the same order as the column list in the INSERT. For
     * example, index 12 is `chapters` and index 14 is `position`. Moving a column without
     * renumbering its bind would store values in the wrong columns.
     */
    private val __insertionAdapterOfStoryEntity = object : EntityInsertionAdapter<StoryEntity>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `stories` (`story_id`,`story_version`,`widget_id`,`analyticsId`,`lastPublishDate`,`url`,`title`,`label`,`thumbnail`,`poster`,`coverType`,`chapters`,`interactions`,`position`,`isRead`,`hasSound`,`hasSubtitles`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Every story field is bound as a non-null value, and SQLite parameter indexes start at 1.
        override fun bind(statement: SupportSQLiteStatement, entity: StoryEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.storyVersion)
            statement.bindString(3, entity.widgetId)
            statement.bindString(4, entity.analyticsId)
            statement.bindLong(5, entity.lastPublishDate)
            statement.bindString(6, entity.url)
            statement.bindString(7, entity.title)
            statement.bindString(8, entity.label)
            statement.bindString(9, entity.thumbnail)
            statement.bindString(10, entity.poster)
            statement.bindString(11, entity.coverType)
            statement.bindString(12, __converters.fromChapters(entity.chapters))
            statement.bindString(13, __converters.fromInteractions(entity.interactions))
            statement.bindLong(14, entity.position.toLong())
            // Booleans are stored as 1 or 0; readStory treats any non-zero value as true.
            statement.bindLong(15, if (entity.isRead) 1L else 0L)
            statement.bindLong(16, if (entity.hasSound) 1L else 0L)
            statement.bindLong(17, if (entity.hasSubtitles) 1L else 0L)
        }
    }

    /**
     * There are 15 placeholders here. The nullable widget settings go through bindText, bindInt
     * and bindBoolean so that a null becomes SQL NULL instead of a string or number.
     */
    private val __insertionAdapterOfWidgetEntity = object : EntityInsertionAdapter<WidgetEntity>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `widgets` (`widget_id`,`widget_version`,`alias`,`showPlayButton`,`showFeedStoryCoverAndTitle`,`spacing`,`borderColors`,`reorderedReadStories`,`playIcon`,`borderColor`,`enableRead`,`borderRadius`,`showLabels`,`playerBorderRadius`,`slotsMatched`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: WidgetEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.widgetVersion)
            statement.bindString(3, entity.alias)
            // bindBoolean writes 1 for true, 0 for false and NULL for null.
            bindBoolean(statement, 4, entity.showPlayButton)
            bindBoolean(statement, 5, entity.showFeedStoryCoverAndTitle)
            bindInt(statement, 6, entity.spacing)
            // A list such as [[255,0,0]] is stored as the JSON text "[[255,0,0]]"; a null list is
            // stored as NULL.
            bindText(statement, 7, __widgetConverters.fromColorLists(entity.borderColors))
            bindBoolean(statement, 8, entity.reorderedReadStories)
            bindText(statement, 9, entity.playIcon)
            bindText(statement, 10, __widgetConverters.fromColor(entity.borderColor))
            bindBoolean(statement, 11, entity.enableRead)
            bindInt(statement, 12, entity.borderRadius)
            bindBoolean(statement, 13, entity.showLabels)
            bindInt(statement, 14, entity.playerBorderRadius)
            // slotsMatched is never null, so it is always bound as JSON text; an empty list is
            // stored as "[]".
            statement.bindString(15, __widgetConverters.fromStrings(entity.slotsMatched))
        }
    }

    /**
     * This table has a single column holding the alias string.
     */
    private val __insertionAdapterOfAliasEntity = object : EntityInsertionAdapter<AliasEntity>(__db) {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `alias` (`alias`) VALUES (?)"

        override fun bind(statement: SupportSQLiteStatement, entity: AliasEntity) {
            statement.bindString(1, entity.alias)
        }
    }

    /**
     * Each row links one story id to one alias id; getStories joins through these rows to find the
     * stories of an alias.
     */
    private val __insertionAdapterOfStoryWithAlias = object : EntityInsertionAdapter<StoryWithAlias>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `rel_story_alias` (`feed_story_id`,`feed_alias_id`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: StoryWithAlias) {
            statement.bindString(1, entity.storyId)
            statement.bindString(2, entity.aliasId)
        }
    }

    /**
     * Empties all four tables in a single transaction.
     */
    override suspend fun clearAll() = deleteAllRows()

    override suspend fun deleteByTeamId(teamId: String) = deleteAllRows()

    /**
     * All four DELETEs run in one transaction. If any of them throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back every delete, so the tables are never left
     * half-emptied.
     */
    private suspend fun deleteAllRows() {
        // The second argument, true, tells Room to run the Callable as a write; the calling
        // coroutine suspends until it finishes.
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                // The raw statements run on the same connection as the transaction opened on __db
                // just above, so they commit or roll back together with it.
                val db = __db.openHelper.writableDatabase
                for (table in listOf("stories", "alias", "rel_story_alias", "widgets")) {
                    db.execSQL("DELETE FROM `$table`")
                }
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    /**
     * COUNT(*) always returns exactly one row; the 0 fallback covers only a cursor that has no
     * first row.
     */
    override suspend fun getCount(): Int = select("SELECT COUNT(*) FROM stories") { cursor ->
        if (cursor.moveToFirst()) cursor.getInt(0) else 0
    }

    /**
     * The whole list is written in one transaction. An empty list opens and commits a transaction
     * that writes nothing.
     */
    override suspend fun insertStories(stories: List<StoryEntity>) = insert(__insertionAdapterOfStoryEntity, stories)

    override suspend fun getStories(alias: String): List<StoryEntity> = select(
        "SELECT stories.* FROM stories INNER JOIN rel_story_alias ON stories.story_id = rel_story_alias.feed_story_id WHERE rel_story_alias.feed_alias_id = ? ORDER BY stories.position",
        alias
    ) { cursor ->
        val result = ArrayList<StoryEntity>(cursor.count)
        // Rows arrive in `position` order. The result list is pre-sized from cursor.count, and
        // each linking row for this alias adds one story.
        while (cursor.moveToNext()) {
            result.add(readStory(cursor))
        }
        result
    }

    /**
     * Returns null when no story has this id; only the first matching row is read.
     */
    override suspend fun getStory(id: String): StoryEntity? =
        select("SELECT * FROM stories WHERE story_id = ?", id) { cursor ->
            if (cursor.moveToFirst()) readStory(cursor) else null
        }

    /**
     * The single widget is wrapped in a list so it can use the shared insert path.
     */
    override suspend fun insertWidget(widget: WidgetEntity) = insert(__insertionAdapterOfWidgetEntity, listOf(widget))

    override suspend fun getWidget(id: String): WidgetEntity? =
        select("SELECT * FROM widgets WHERE widget_id = ?", id) { cursor ->
            if (cursor.moveToFirst()) readWidget(cursor) else null
        }

    override suspend fun insertStoryWithAlias(storyWithAlias: StoryWithAlias) =
        insert(__insertionAdapterOfStoryWithAlias, listOf(storyWithAlias))

    override suspend fun insertAlias(alias: AliasEntity) = insert(__insertionAdapterOfAliasEntity, listOf(alias))

    /**
     * adapter.insert binds each entity in turn and executes the adapter's statement. If any entity
     * throws, the transaction is not marked successful and endTransaction rolls back the whole
     * batch. For example, a failure on the third of five stories keeps none of the five.
     */
    private suspend fun <T> insert(adapter: EntityInsertionAdapter<T>, entities: List<T>) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                adapter.insert(entities)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    /**
     * The arguments are bound in order starting at index 1, so the number of `?` placeholders in
     * sql must equal the number of args.
     */
    private suspend fun <R> select(sql: String, vararg args: String, read: (Cursor) -> R): R {
        // The query object is taken from Room's pool with room for args.size arguments and goes
        // back to the pool in the finally block below.
        val statement = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { index, arg -> statement.bindString(index + 1, arg) }
        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        val cancellationSignal = createCancellationSignal()
        // false means the read runs outside a transaction, on Room's query executor.
        return CoroutinesRoom.execute(__db, false, cancellationSignal, Callable {
            // read must finish with the cursor before it returns, because the cursor is closed in
            // finally; a lambda that returned the cursor itself would hand back a closed cursor.
            val cursor = query(__db, statement, false, null)
            try {
                read(cursor)
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    /**
     * Looks up each column by name, so the same mapping works for `SELECT *` and for `stories.*`
     * in a join. A missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
     */
    private fun readStory(cursor: Cursor): StoryEntity = StoryEntity(
        id = cursor.getString(getColumnIndexOrThrow(cursor, "story_id")),
        storyVersion = cursor.getString(getColumnIndexOrThrow(cursor, "story_version")),
        widgetId = cursor.getString(getColumnIndexOrThrow(cursor, "widget_id")),
        analyticsId = cursor.getString(getColumnIndexOrThrow(cursor, "analyticsId")),
        lastPublishDate = cursor.getLong(getColumnIndexOrThrow(cursor, "lastPublishDate")),
        url = cursor.getString(getColumnIndexOrThrow(cursor, "url")),
        title = cursor.getString(getColumnIndexOrThrow(cursor, "title")),
        label = cursor.getString(getColumnIndexOrThrow(cursor, "label")),
        thumbnail = cursor.getString(getColumnIndexOrThrow(cursor, "thumbnail")),
        poster = cursor.getString(getColumnIndexOrThrow(cursor, "poster")),
        coverType = cursor.getString(getColumnIndexOrThrow(cursor, "coverType")),
        chapters = __converters.toChapters(cursor.getString(getColumnIndexOrThrow(cursor, "chapters"))),
        interactions = __converters.toInteractions(cursor.getString(getColumnIndexOrThrow(cursor, "interactions"))),
        position = cursor.getInt(getColumnIndexOrThrow(cursor, "position")),
        isRead = cursor.getInt(getColumnIndexOrThrow(cursor, "isRead")) != 0,
        hasSound = cursor.getInt(getColumnIndexOrThrow(cursor, "hasSound")) != 0,
        hasSubtitles = cursor.getInt(getColumnIndexOrThrow(cursor, "hasSubtitles")) != 0
    )

    /**
     * Nullable columns are read through readText, readInt and readBoolean so that NULL comes back
     * as null. slotsMatched is read as non-null text because the adapter always writes JSON there.
     */
    private fun readWidget(cursor: Cursor): WidgetEntity = WidgetEntity(
        id = cursor.getString(getColumnIndexOrThrow(cursor, "widget_id")),
        widgetVersion = cursor.getString(getColumnIndexOrThrow(cursor, "widget_version")),
        alias = cursor.getString(getColumnIndexOrThrow(cursor, "alias")),
        showPlayButton = readBoolean(cursor, "showPlayButton"),
        showFeedStoryCoverAndTitle = readBoolean(cursor, "showFeedStoryCoverAndTitle"),
        spacing = readInt(cursor, "spacing"),
        borderColors = __widgetConverters.toColorLists(readText(cursor, "borderColors")),
        reorderedReadStories = readBoolean(cursor, "reorderedReadStories"),
        playIcon = readText(cursor, "playIcon"),
        borderColor = __widgetConverters.toColor(readText(cursor, "borderColor")),
        enableRead = readBoolean(cursor, "enableRead"),
        borderRadius = readInt(cursor, "borderRadius"),
        showLabels = readBoolean(cursor, "showLabels"),
        playerBorderRadius = readInt(cursor, "playerBorderRadius"),
        slotsMatched = __widgetConverters.toStrings(cursor.getString(getColumnIndexOrThrow(cursor, "slotsMatched")))
    )

    /**
     * A null value becomes SQL NULL; any other string is bound as text.
     */
    private fun bindText(statement: SupportSQLiteStatement, index: Int, value: String?) =
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)

    /**
     * Binds the Int widened to Long, or SQL NULL when the value is null.
     */
    private fun bindInt(statement: SupportSQLiteStatement, index: Int, value: Int?) =
        if (value == null) statement.bindNull(index) else statement.bindLong(index, value.toLong())

    /**
     * Maps true to 1, false to 0 and null to null, then hands the result to bindInt.
     */
    private fun bindBoolean(statement: SupportSQLiteStatement, index: Int, value: Boolean?) =
        bindInt(statement, index, value?.let { if (it) 1 else 0 })

    /**
     * isNull is checked first so that a NULL column is returned as null and not read through
     * getString.
     */
    private fun readText(cursor: Cursor, column: String): String? {
        val index = getColumnIndexOrThrow(cursor, column)
        return if (cursor.isNull(index)) null else cursor.getString(index)
    }

    /**
     * Checks for NULL before reading, so a NULL column gives null instead of getInt's value for
     * it.
     */
    private fun readInt(cursor: Cursor, column: String): Int? {
        val index = getColumnIndexOrThrow(cursor, column)
        return if (cursor.isNull(index)) null else cursor.getInt(index)
    }

    /**
     * NULL reads as null, 0 as false, and any other integer (for example 2) as true.
     */
    private fun readBoolean(cursor: Cursor, column: String): Boolean? = readInt(cursor, column)?.let { it != 0 }

    companion object {
        /**
         * The list is empty because this DAO creates its own Converters and WidgetConverters
         * instances and needs none from the database.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
