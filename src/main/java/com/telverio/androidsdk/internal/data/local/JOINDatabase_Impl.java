/*
 * Backs the abstract story database with SQLite plumbing for four tables: stories, alias,
 * rel_story_alias and widgets. createOpenHelper wraps a RoomOpenHelper delegate that creates,
 * drops, opens and validates those tables, and hands it to the factory from the configuration. The
 * DDL strings, the validation, the invalidation tracker and clearAllTables all name the same four
 * tables, so adding or renaming one means changing all of them along with the entity classes.
 * getStoryDao lazily builds one StoryDao_Impl, which the volatile field then shares.
 */
package com.telverio.androidsdk.internal.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JOINDatabase_Impl extends JOINDatabase {
  // Volatile, so a thread on the unlocked fast path in getStoryDao sees a fully built instance
  // rather than a stale null.
  public volatile EventDao _storyDao;

  // Routes all SQLite access through one helper: the delegate below supplies table creation,
  // destructive drop, open hooks and schema validation.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The delegate's version must equal JOINDatabase.VERSION. Of the two strings passed after the
    // delegate, the first must equal the identity that createAllTables stores; the second is the
    // legacy identity that RoomOpenHelper also accepts.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(19) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Every story column is NOT NULL, so the entity must supply each value; story_id alone is
        // the key, so a story saved with an existing id targets that same row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`story_id` TEXT NOT NULL, `story_version` TEXT NOT NULL, `widget_id` TEXT NOT NULL, `analyticsId` TEXT NOT NULL, `lastPublishDate` INTEGER NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `label` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `poster` TEXT NOT NULL, `coverType` TEXT NOT NULL, `chapters` TEXT NOT NULL, `interactions` TEXT NOT NULL, `position` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `hasSound` INTEGER NOT NULL, `hasSubtitles` INTEGER NOT NULL, PRIMARY KEY(`story_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alias` (`alias` TEXT NOT NULL, PRIMARY KEY(`alias`))");
        // The two-column key makes each story–alias pair unique: (s1, a1) can be stored once,
        // while (s1, a2) is a separate row. No foreign keys are declared, so SQLite does not check
        // that either id exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rel_story_alias` (`feed_story_id` TEXT NOT NULL, `feed_alias_id` TEXT NOT NULL, PRIMARY KEY(`feed_story_id`, `feed_alias_id`))");
        // Only widget_id, widget_version, alias and slotsMatched are required; an absent display
        // setting is stored as NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widgets` (`widget_id` TEXT NOT NULL, `widget_version` TEXT NOT NULL, `alias` TEXT NOT NULL, `showPlayButton` INTEGER, `showFeedStoryCoverAndTitle` INTEGER, `spacing` INTEGER, `borderColors` TEXT, `reorderedReadStories` INTEGER, `playIcon` TEXT, `borderColor` TEXT, `enableRead` INTEGER, `borderRadius` INTEGER, `showLabels` INTEGER, `playerBorderRadius` INTEGER, `slotsMatched` TEXT NOT NULL, PRIMARY KEY(`widget_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed row id keeps exactly one identity row, however often this
        // runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e21b086de73c21f6430c8f5caa74005')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `stories`");
        _db.execSQL("DROP TABLE IF EXISTS `alias`");
        _db.execSQL("DROP TABLE IF EXISTS `rel_story_alias`");
        _db.execSQL("DROP TABLE IF EXISTS `widgets`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker and the callbacks run, so both already work against
        // the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsStories = new HashMap<String, TableInfo.Column>(17);
        // Arguments are name, affinity, not-null flag and position in the primary key (0 when
        // outside it), followed by the default; story_id is the only key column, so its position
        // is 1.
        _columnsStories.put("story_id", new TableInfo.Column("story_id", "TEXT", true, 1, null, 1));
        _columnsStories.put("story_version", new TableInfo.Column("story_version", "TEXT", true, 0, null, 1));
        _columnsStories.put("widget_id", new TableInfo.Column("widget_id", "TEXT", true, 0, null, 1));
        _columnsStories.put("analyticsId", new TableInfo.Column("analyticsId", "TEXT", true, 0, null, 1));
        _columnsStories.put("lastPublishDate", new TableInfo.Column("lastPublishDate", "INTEGER", true, 0, null, 1));
        _columnsStories.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsStories.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsStories.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsStories.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
        _columnsStories.put("poster", new TableInfo.Column("poster", "TEXT", true, 0, null, 1));
        _columnsStories.put("coverType", new TableInfo.Column("coverType", "TEXT", true, 0, null, 1));
        _columnsStories.put("chapters", new TableInfo.Column("chapters", "TEXT", true, 0, null, 1));
        _columnsStories.put("interactions", new TableInfo.Column("interactions", "TEXT", true, 0, null, 1));
        _columnsStories.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsStories.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
        _columnsStories.put("hasSound", new TableInfo.Column("hasSound", "INTEGER", true, 0, null, 1));
        _columnsStories.put("hasSubtitles", new TableInfo.Column("hasSubtitles", "INTEGER", true, 0, null, 1));
        // Empty sets mean the stored table must have no foreign keys or indices either, since both
        // take part in the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStories = new TableInfo("stories", _columnsStories, _foreignKeysStories, _indicesStories);
        final TableInfo _existingStories = TableInfo.read(_db, "stories");
        if (!_infoStories.equals(_existingStories)) {
          return new RoomOpenHelper.ValidationResult(false, "stories(com.telverio.androidsdk.internal.data.model.StoryEntity).\n"
                  + " Expected:\n" + _infoStories + "\n"
                  + " Found:\n" + _existingStories);
        }
        final HashMap<String, TableInfo.Column> _columnsAlias = new HashMap<String, TableInfo.Column>(1);
        _columnsAlias.put("alias", new TableInfo.Column("alias", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlias = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlias = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlias = new TableInfo("alias", _columnsAlias, _foreignKeysAlias, _indicesAlias);
        final TableInfo _existingAlias = TableInfo.read(_db, "alias");
        if (!_infoAlias.equals(_existingAlias)) {
          return new RoomOpenHelper.ValidationResult(false, "alias(com.telverio.androidsdk.internal.data.model.AliasEntity).\n"
                  + " Expected:\n" + _infoAlias + "\n"
                  + " Found:\n" + _existingAlias);
        }
        final HashMap<String, TableInfo.Column> _columnsRelStoryAlias = new HashMap<String, TableInfo.Column>(2);
        // Key positions 1 and 2 follow the order in the table's PRIMARY KEY clause; swapping the
        // columns there would break this match.
        _columnsRelStoryAlias.put("feed_story_id", new TableInfo.Column("feed_story_id", "TEXT", true, 1, null, 1));
        _columnsRelStoryAlias.put("feed_alias_id", new TableInfo.Column("feed_alias_id", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelStoryAlias = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRelStoryAlias = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRelStoryAlias = new TableInfo("rel_story_alias", _columnsRelStoryAlias, _foreignKeysRelStoryAlias, _indicesRelStoryAlias);
        final TableInfo _existingRelStoryAlias = TableInfo.read(_db, "rel_story_alias");
        if (!_infoRelStoryAlias.equals(_existingRelStoryAlias)) {
          return new RoomOpenHelper.ValidationResult(false, "rel_story_alias(com.telverio.androidsdk.internal.data.model.StoryWithAlias).\n"
                  + " Expected:\n" + _infoRelStoryAlias + "\n"
                  + " Found:\n" + _existingRelStoryAlias);
        }
        final HashMap<String, TableInfo.Column> _columnsWidgets = new HashMap<String, TableInfo.Column>(15);
        _columnsWidgets.put("widget_id", new TableInfo.Column("widget_id", "TEXT", true, 1, null, 1));
        _columnsWidgets.put("widget_version", new TableInfo.Column("widget_version", "TEXT", true, 0, null, 1));
        _columnsWidgets.put("alias", new TableInfo.Column("alias", "TEXT", true, 0, null, 1));
        // false marks the columns created without NOT NULL; slotsMatched below is required again.
        _columnsWidgets.put("showPlayButton", new TableInfo.Column("showPlayButton", "INTEGER", false, 0, null, 1));
        _columnsWidgets.put("showFeedStoryCoverAndTitle", new TableInfo.Column("showFeedStoryCoverAndTitle", "INTEGER", false, 0, null, 1));
        _columnsWidgets.put("spacing", new TableInfo.Column("spacing", "INTEGER", false, 0, null, 1));
        _columnsWidgets.put("borderColors", new TableInfo.Column("borderColors", "TEXT", false, 0, null, 1));
        _columnsWidgets.put("reorderedReadStories", new TableInfo.Column("reorderedReadStories", "INTEGER", false, 0, null, 1));
        _columnsWidgets.put("playIcon", new TableInfo.Column("playIcon", "TEXT", false, 0, null, 1));
        _columnsWidgets.put("borderColor", new TableInfo.Column("borderColor", "TEXT", false, 0, null, 1));
        _columnsWidgets.put("enableRead", new TableInfo.Column("enableRead", "INTEGER", false, 0, null, 1));
        _columnsWidgets.put("borderRadius", new TableInfo.Column("borderRadius", "INTEGER", false, 0, null, 1));
        _columnsWidgets.put("showLabels", new TableInfo.Column("showLabels", "INTEGER", false, 0, null, 1));
        _columnsWidgets.put("playerBorderRadius", new TableInfo.Column("playerBorderRadius", "INTEGER", false, 0, null, 1));
        _columnsWidgets.put("slotsMatched", new TableInfo.Column("slotsMatched", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgets = new TableInfo("widgets", _columnsWidgets, _foreignKeysWidgets, _indicesWidgets);
        final TableInfo _existingWidgets = TableInfo.read(_db, "widgets");
        if (!_infoWidgets.equals(_existingWidgets)) {
          return new RoomOpenHelper.ValidationResult(false, "widgets(com.telverio.androidsdk.internal.data.model.WidgetEntity).\n"
                  + " Expected:\n" + _infoWidgets + "\n"
                  + " Found:\n" + _existingWidgets);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6e21b086de73c21f6430c8f5caa74005", "802f26f7e2b8f74c79ce9cbe93a92ae1");
    // Builds the configuration from the context and database name in config, with the
    // RoomOpenHelper as callback, so create, upgrade and open events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // With no shadow or view tables, the tracker watches only the four real tables and notifies
    // the observers of whichever one is written.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "stories","alias","rel_story_alias","widgets");
  }

  @Override
  public void clearAllTables() {
    // Guards against the main thread, since the deletes, the checkpoint and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or, if one fails,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `stories`");
      _db.execSQL("DELETE FROM `alias`");
      _db.execSQL("DELETE FROM `rel_story_alias`");
      _db.execSQL("DELETE FROM `widgets`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes logged changes into the main file; the cursor is closed at
      // once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so the file is rebuilt to reclaim freed space
      // only when no outer transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO interface to the converter classes its implementation reports, so Room can
    // match them against the converters registered at build time.
    final HashMap<Class<?>, List<Class<?>>> _typeConverters = new HashMap<Class<?>, List<Class<?>>>();
    _typeConverters.put(EventDao.class, StoryDao_Impl.getRequiredConverters());
    return _typeConverters;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are provided from here.
    return new ArrayList<Migration>();
  }

  @Override
  public EventDao getStoryDao() {
    if (_storyDao != null) {
      return _storyDao;
    } else {
      synchronized(this) {
        // The second check under the lock means two threads that both saw null on the fast path
        // still create only one StoryDao_Impl.
        if(_storyDao == null) {
          _storyDao = new StoryDao_Impl(this);
        }
        return _storyDao;
      }
    }
  }
}
