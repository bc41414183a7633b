/*
 * Keeps an SQLite database through ORMLite whose tables come from the entity classes passed to the
 * constructor. Android's open helper calls onCreate the first time the database is opened, and
 * that creates a table for each listed class. It calls onUpgrade when the version given is higher
 * than the stored one. onUpgrade drops every listed table and then runs onCreate again, so all
 * stored rows are lost on a version change.
 */
package com.cysanex.mobile.android.framework.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * An ORMLite database holding a table for each class given: made when the database is created,
 * dropped and made again when its version changes.
 */
public class C4OrmLiteManager extends OrmLiteSqliteOpenHelper {

    private static final String TAG = C4OrmLiteManager.class.getSimpleName();

    /**
     * These are the entity classes whose tables are made and dropped, in array order. The array is
     * held as given, not copied.
     */
    private final Class[] tables;

    public C4OrmLiteManager(Context context, String databaseName, int databaseVersion, Class[] tables) {
        // The null passes no cursor factory, so the default cursors are used.
        super(context, databaseName, null, databaseVersion);
        this.tables = tables;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class table : tables) {
                // IfNotExists lets a table that already exists, or a class listed twice, pass
                // without error.
                TableUtils.createTableIfNotExists(connectionSource, table);
            }
        } catch (SQLException e) {
            Log.e(TAG, "Can't create the database tables", e);
            // The exception is wrapped because the override cannot throw the checked SQLException,
            // so the database open that triggered it fails.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            for (Class table : tables) {
                // With true, errors are ignored, so a table that is missing does not stop the
                // upgrade.
                TableUtils.dropTable(connectionSource, table, true);
            }
        } catch (SQLException e) {
            Log.e(TAG, "Can't drop the database tables", e);
            throw new RuntimeException(e);
        }
        // Makes again, empty, the tables just dropped.
        onCreate(database, connectionSource);
    }
}
