/*
 * Declares the story database over four entity tables at schema version 19 and exposes its one
 * story DAO.
 */
package com.telverio.androidsdk.internal.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.telverio.androidsdk.internal.data.model.AliasEntity;
import com.telverio.androidsdk.internal.data.model.StoryEntity;
import com.telverio.androidsdk.internal.data.model.StoryWithAlias;
import com.telverio.androidsdk.internal.data.model.WidgetEntity;

import org.jetbrains.annotations.NotNull;

@Database(entities = {StoryEntity.class, AliasEntity.class, StoryWithAlias.class, WidgetEntity.class}, version = JOINDatabase.VERSION, exportSchema = false)
public abstract class JOINDatabase extends RoomDatabase {

    @NotNull
    public abstract EventDao getStoryDao();

    // Read by the @Database annotation as the schema version; a stored file with another version
    // goes through migration on open.
    static final int VERSION = 19;
}
